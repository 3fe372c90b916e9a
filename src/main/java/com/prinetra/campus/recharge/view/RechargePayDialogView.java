/*
 * Callbacks for the recharge pay dialog: the raw string result of a pay request and the parsed
 * status query result.
 */
package com.prinetra.campus.recharge.view;

import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.baselibrary.base.BaseView;

public interface RechargePayDialogView extends BaseView {

    void onPaySuccess(String result);

    void onQuerySuccess(PayResultBean result);
}
