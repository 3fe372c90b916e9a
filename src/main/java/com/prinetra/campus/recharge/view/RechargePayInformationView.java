/*
 * Callbacks for the recharge payment information screen, which adds a card money result with a
 * refresh flag to the pay and status-query results.
 */
package com.prinetra.campus.recharge.view;

import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.baselibrary.base.BaseView;

public interface RechargePayInformationView extends BaseView {

    void onPaySuccess(String result);

    void onQuerySuccess(PayResultBean result);

    void onGetMoneySuccess(boolean needRefresh,RechargeCardMoneyBean result);
}
