package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_tel.bean.CommonBeanG;

import java.util.List;

/**
 * The message history: one page of messages, or a failed request.
 */
public interface MessageRecordsView extends BaseView {
    void msg_new_list(List<CommonBeanG> extraData);

    void returnRecordsError();
}
