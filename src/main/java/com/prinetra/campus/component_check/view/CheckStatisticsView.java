package com.prinetra.campus.component_check.view;

import android.util.Pair;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.prinetra.campus.component_check.constants.CheckConstants;

import java.util.Calendar;

/**
 * The statistics tab: the period and kind of attendance its two pages show.
 */
public interface CheckStatisticsView extends BaseView {
    CheckConstants.DateType getDateType();

    CheckTypeBean getCheckTypeBean();

    Pair<Calendar, Calendar> getTime();
}
