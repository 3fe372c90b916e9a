package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;

import com.prinetra.campus.component_tel.bean.CommonBeanG;

import java.util.List;

/**
 * The message screen: the latest messages and a sent message.
 */
public interface FamilyMessageView extends BaseView {
    void msg_new_list(List<CommonBeanG> extraData);

    void onAddSuccess();
}
