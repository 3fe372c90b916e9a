package com.prinetra.campus.component_consumption.view;

import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean;
import java.util.List;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callbacks of the record list: a page with the period's totals, a failure, the balance and the top-up page.
 */
public interface ConsumptionRecordView extends BaseView {
    void onListSuccess(List<ConSumptionRecordListBean.InfoBean> list, ConSumptionRecordListBean.CountBean countBean, boolean isRefresh);

    void onListError(boolean isRefresh);

    void onGetMoneySuccess(boolean needH5, boolean showMenu, RechargeCardMoneyBean bean);

    void onGetH5Success(String url);
}
