/*
 * Receives TelBBSPresenter's message list, never null, and a plain signal for a successful add.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_tel.bean.BBsDetailBean;

import java.util.ArrayList;

public interface TelBBSView extends BaseView {
    void onSuccess(ArrayList<BBsDetailBean> list);

    void onAddSuccess();
}
