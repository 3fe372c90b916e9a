package com.prinetra.campus.component_leave.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

/**
 * The form that sends a new leave request.
 */
public interface LeaveRequestView extends BaseView {
    void onSuccess(String message);

    void getDataHttpFail(BaseException exception);
}
