/*
 * Callbacks for the payment history list: a batch of records or a failure, each with a flag saying
 * whether it was a refresh.
 */
package com.prinetra.campus.recharge.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.recharge.bean.RechargePaymentRecordBean;

import java.util.List;

public interface RechargePaymentHistoryView extends BaseView {
    void onGetListSuccess(List<RechargePaymentRecordBean> result, boolean needRefresh);

    void onFinishError(boolean needRefresh);
}
