package com.prinetra.campus.component_consumption.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_consumption.view.ConsumptionStatisticsListView;

/**
 * Has no requests of its own: the list page gets its rows from its statistics page by event.
 */
public class ConsumptionStatisticsListPresenter extends BasePresent<ConsumptionStatisticsListView> {
}
