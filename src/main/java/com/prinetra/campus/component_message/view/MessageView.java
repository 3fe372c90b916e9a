package com.prinetra.campus.component_message.view;

import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * The message stream: a page of messages, a failed load, and all marked read.
 */
public interface MessageView extends BaseView {
    void onDataSuccess(boolean isRefresh, List<MessageBean> beans);

    void onDataFailure();

    void onReadSetSuccess();
}
