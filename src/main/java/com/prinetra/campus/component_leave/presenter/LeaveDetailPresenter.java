/*
 * Loads the detail of one leave record for the check screen and passes either the detail or an
 * error to the view.
 */
package com.prinetra.campus.component_leave.presenter;

import com.prinetra.app.common_work.http.ProgressSubscriber;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.campus.component_leave.bean.LeaveDetail;
import com.prinetra.campus.component_leave.http.LeaveRequestManager;
import com.prinetra.campus.component_leave.view.LeaveDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeaveDetailPresenter extends BasePresent<LeaveDetailView> {
    /**
     *  获取请假校验界面对应请假记录的详细信息
     */
    public void getDetailData(final BaseAcitvity mContext, String absGuid){

        // The request runs on an IO thread and results arrive on the main thread, so the view
        // callbacks below run on the UI thread. ProgressSubscriber is built with the activity.
        LeaveRequestManager.getLeaveDetail(mContext,absGuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<BaseBean<LeaveDetail>>(mContext) {
            @Override
            protected void _onNext(BaseBean<LeaveDetail> leaveDetailBaseBean) {
                // A null body is turned into a local error with code 100001 ("data is empty"). A
                // non-null body is forwarded even if its extraData is null.
                if (leaveDetailBaseBean != null) {
                    view.onGetDetailSuccess(leaveDetailBaseBean.getExtraData());
                } else {
                    view.getDataHttpFail(new com.prinetra.baselibrary.http.base.BaseException("100001","数据为空"));
                }
            }

            @Override
            protected void _onError(BaseException ex) {
                // Errors reach the view as the BaseException that ProgressSubscriber hands over.
                view.getDataHttpFail(ex);
            }

        });
    }
}
