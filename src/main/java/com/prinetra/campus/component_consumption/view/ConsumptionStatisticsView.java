package com.prinetra.campus.component_consumption.view;

import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callbacks of the statistics screen: the balance (whether top-up is offered) and the top-up page.
 */
public interface ConsumptionStatisticsView extends BaseView {
    void onGetMoneySuccess(boolean showPay, boolean needH5, RechargeCardMoneyBean bean);

    void onGetH5Success(String url);
}
