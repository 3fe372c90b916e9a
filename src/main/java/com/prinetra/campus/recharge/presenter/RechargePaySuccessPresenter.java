/*
 * Presenter bound to the payment-success view; it adds no requests and no state of its own.
 */
package com.prinetra.campus.recharge.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.recharge.view.RechargePaySuccessView;

public class RechargePaySuccessPresenter extends BasePresent<RechargePaySuccessView> {
}
