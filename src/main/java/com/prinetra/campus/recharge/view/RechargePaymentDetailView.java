/*
 * Callback that delivers one payment's detail bean to the recharge payment detail screen.
 */
package com.prinetra.campus.recharge.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.recharge.bean.RechargePaymentDetailBean;

public interface RechargePaymentDetailView extends BaseView {
    void onSuccess(RechargePaymentDetailBean result);
}
