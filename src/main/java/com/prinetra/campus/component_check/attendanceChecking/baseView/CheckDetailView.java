/*
 * Callbacks for the screen that lists a week's or a month's swipes: the status colours to paint
 * them with, then the swipes, an empty state or a load error.
 */
package com.prinetra.campus.component_check.attendanceChecking.baseView;

import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipes of a week or month in one state.
 */
public interface CheckDetailView extends BaseView {
    void onStatusColorSuccess(List<StatusColorBean> colors);

    void initDataSuccess(ArrayList<CheckMonthOfDayBean> data);

    void initDataEmpty();

    void initDataError();
}
