package com.prinetra.campus.component_check.attendanceChecking.baseView;

import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The monthly attendance calendar: days with swipes are marked, a day's swipes listed below.
 */
public interface AttcheckFragmentView extends BaseView {
    void onStatusColorSuccess(List<StatusColorBean> colors);

    void updateCalendarCheckDay(Calendar day);

    void initDataSuccess(ArrayList<CheckMonthOfDayBean> data);
}
