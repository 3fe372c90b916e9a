package com.prinetra.campus.component_leave.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.campus.component_leave.bean.LeaveDetail;

/**
 * One leave request with its replies and the card swipes during it.
 */
public interface LeaveDetailView extends BaseView {
    void onGetDetailSuccess(LeaveDetail leaveRecord);

    void getDataHttpFail(BaseException exception);
}
