package com.prinetra.campus.component_consumption.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The list page of the statistics; its rows come by event.
 */
public interface ConsumptionStatisticsListView extends BaseView {
}
