/*
 * Marker view for the recharge success screen; it adds no callbacks to BaseView.
 */
package com.prinetra.campus.recharge.view;

import com.prinetra.baselibrary.base.BaseView;

public interface RechargePaySuccessView extends BaseView {
}
