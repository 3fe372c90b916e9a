package com.prinetra.campus.component_message.view;

import com.prinetra.app.common_work_parents.bean.LeaveCheckBean;
import com.prinetra.app.common_work_parents.bean.MessageDetailBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * One module's messages: pages, failure, all read, cleared, and the leave-check data.
 */
public interface MessageDetailView extends BaseView {
    void onDataSuccess(boolean isRefresh, List<MessageDetailBean> list);

    void onDataFailure();

    void onReadSetSuccess();

    void onClearSuccess();

    void onLeaveCheckSuccess(LeaveCheckBean data);
}
