/*
 * Receives a statistics page's results: the totals of the whole range, and the per-period list in
 * request order along with the label that page passed in.
 */
package com.prinetra.campus.component_consumption.view;

import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean;
import java.util.ArrayList;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callbacks of a statistics page: its totals and its periods.
 */
public interface ConsumptionDayStatisticsView extends BaseView {
    void onTotalSuccess(ConSumptionStatisticTotalCountBean bean);

    void onGetListSuccess(ArrayList<ConSumptionStatisticListBean> list, String showTime);
}
