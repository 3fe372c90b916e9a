/*
 * Loads the details of one payment by its payment id and school id, and hands the decoded
 * RechargePaymentDetailBean to the view.
 */
package com.prinetra.campus.recharge.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.recharge.bean.RechargePaymentDetailBean;
import com.prinetra.campus.recharge.http.RechargeHttpSet;
import com.prinetra.campus.recharge.view.RechargePaymentDetailView;
import com.lzy.okgo.model.Response;

public class RechargePaymentDetailPresenter extends BasePresent<RechargePaymentDetailView> {

    public void payment_detail(Context context, String paymentId, String schoolId) {
        // Uses the single-argument JsonDialogCallback constructor, unlike the list requests, which
        // pass three false flags. onSuccess receives the payload unchanged.
        RechargeHttpSet.payment_detail(context, paymentId, schoolId, new JsonDialogCallback<BaseBean<RechargePaymentDetailBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<RechargePaymentDetailBean>> response) {
                view.onSuccess(response.body().getExtraData());
            }

            // Errors go only to the base callback's handling, and the view gets no callback.
            @Override
            public void onSimpleError(Response<BaseBean<RechargePaymentDetailBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

}
