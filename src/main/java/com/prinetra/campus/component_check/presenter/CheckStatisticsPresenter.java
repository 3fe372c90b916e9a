package com.prinetra.campus.component_check.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_check.view.CheckStatisticsView;

/**
 * The statistics tab asks nothing itself: its two pages load their figures through their own
 * presenters, reading the period and kind from the tab.
 */
public class CheckStatisticsPresenter extends BasePresent<CheckStatisticsView> {
}
