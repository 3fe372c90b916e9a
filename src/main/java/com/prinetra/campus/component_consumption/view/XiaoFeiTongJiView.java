/*
 * Receives statistics results in two separate callbacks: the per-period list, and the totals of
 * the whole range.
 */
package com.prinetra.campus.component_consumption.view;

import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean;
import java.util.ArrayList;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callbacks with the periods of the statistics and their totals.
 */
public interface XiaoFeiTongJiView extends BaseView {
    void tongji_success(ArrayList<ConSumptionStatisticListBean> list);

    void onTotalSuccess(ConSumptionStatisticTotalCountBean bean);
}
