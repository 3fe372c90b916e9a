/*
 * Sends a teacher's approve-or-reject decision for one leave request and tells the view once the
 * request succeeds.
 */
package com.prinetra.campus.component_leave.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_leave.http.LeaveRequestManager;
import com.prinetra.campus.component_leave.view.LeaveCheckView;
import com.lzy.okgo.model.Response;

public class LeaveCheckPresenter extends BasePresent<LeaveCheckView> {

    /**
     * 老师校验或驳回请假
     */
    public void leave_do_check(final Context mContext, String absGuid, String checkContext, String checkType){
        // The argument order differs from the manager's: checkType is sent as check_status and
        // checkContext as check_content. The context is used as both the request tag and the
        // callback's context.
        LeaveRequestManager.leave_do_check(mContext, absGuid, checkType, checkContext, new JsonDialogCallback<BaseBean<Void>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                // The base class's success handling runs first, and only then is the view told
                // that the check went through.
                super.onSimpleSuccess(response);
                view.onCheckSuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }
        });

    }

}
