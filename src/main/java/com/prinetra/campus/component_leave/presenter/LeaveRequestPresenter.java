/*
 * Submits a new leave request for a student and reports the server's message or an error to the
 * view. The POST is built directly with OkGo and tagged with the activity. A JsonDialogCallback
 * subclass passes the outcome to the view.
 */
package com.prinetra.campus.component_leave.presenter;

import android.app.Activity;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_leave.view.LeaveRequestView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LeaveRequestPresenter extends BasePresent<LeaveRequestView> {

    /**
     * 发起请假
     * @param stu_guid 学生流水号
     * @param btimestamp 请假开始时间戳
     * @param etimestamp 请假结束时间戳
     * @param abs_times 请假时长
     * @param reason 请假理由
     * @param abs_type 请假类型
     */
    public void addLeave(Activity mContext,String stu_guid, String btimestamp, String etimestamp, String abs_times, String reason, String abs_type){
        // Every field, the timestamps and duration included, is sent as a string exactly as the
        // caller formatted it.
        OkGo.<BaseBean<String>>post(HttpConstants.GET_LEAVE_ADD_URL)
                .tag(mContext)
                .params("stu_guid", stu_guid)
                .params("btimestamp", btimestamp)
                .params("etimestamp", etimestamp)
                .params("abs_times", abs_times)
                .params("reason", reason)
                .params("abs_type", abs_type)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
            // This override does not call super, so it replaces the base class's success handling
            // completely. The view receives only the server's message text, not extraData.
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                // Nothing is reported when the response or its body is null, or when the view is
                // gone.
                if (response != null && response.body() != null) {
                    if (view != null) {
                        view.onSuccess(response.body().getMessage());
                    }
                }
            }
            @Override
            public void onError(Response<BaseBean<String>> response) {
                // The base class's error handling runs first. A BaseException is shown as a toast
                // with its display message and also passed to the view. Any other throwable,
                // including a null one, becomes a generic error with code 100002 ("other error").
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) throwable).getDisplayMessage());
                        view.getDataHttpFail((BaseException) throwable);
                    }
                } else {
                    if (view != null) {
                        view.getDataHttpFail(new com.prinetra.baselibrary.http.base.BaseException("100002", "其他错误"));
                    }
                }
            }
        });
    }
}
