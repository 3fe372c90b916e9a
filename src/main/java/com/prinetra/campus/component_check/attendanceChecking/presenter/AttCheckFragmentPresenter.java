/*
 * Fetches attendance data for one student and passes it to the attendance calendar screen's view.
 * Each request callback checks that the view is still attached before using it. On success the
 * calendar is marked day by day or a record list is handed over, and an empty result shows the
 * empty layout. Requests are tagged with the context so they can be cancelled together by that
 * tag. getTestCalender builds local sample marks without making any request.
 */
package com.prinetra.campus.component_check.attendanceChecking.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.view.RobotoCalendarView;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.attendanceChecking.baseView.AttcheckFragmentView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AttCheckFragmentPresenter extends BasePresent<AttcheckFragmentView> {
    /**
     * Shared across calls of getTestCalender, which appends to it and returns this same list.
     */
    private ArrayList<Calendar> calendars = new ArrayList<>();

    /**
     * 获取各状态对应的颜色
     */
    public void getStatusColor(Context context) {
        // The status color list is loaded through HttpSet's one-time call, and the result goes to
        // the view only if the view is still attached.
        HttpSet.statusColorList_once(context, new
                JsonDialogCallback<BaseBean<List<StatusColorBean>>>(context) {

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<StatusColorBean>>>
                                                        response) {
                        super.onSimpleSuccess(response);
                        if (AttCheckFragmentPresenter.this.view != null)
                            view.onStatusColorSuccess(response.body().getExtraData());
                    }
                });
    }

    /**
     * 测试日历数据
     */
    public ArrayList<Calendar> getTestCalender(RobotoCalendarView mRobotoCalendarView) {
        // The loop bound is the day-of-month this calendar currently holds; for example, 15 gives
        // passes 1 to 15, and only days 1 to 9 are marked and collected.
        Calendar currentCalendar = mRobotoCalendarView.getCurrentCalendar();
        int daysInMonth = currentCalendar.get(Calendar.DAY_OF_MONTH);

        for (int i = 1; i <= daysInMonth; i++) {
            // A new Calendar keeps the current time of day and takes only the year, the month and
            // day i from the shown month.
            Calendar day1 = Calendar.getInstance();
            day1.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
            day1.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
            day1.set(Calendar.DAY_OF_MONTH, i);
            // Moving currentCalendar to day i is what makes markUnChecked mark that day; the last
            // pass sets it back to the starting day, because the loop ends at that value.
            currentCalendar.set(Calendar.DAY_OF_MONTH, i);

            //将前9天标记为未考勤
            if (i < 10) {
                mRobotoCalendarView.markUnChecked(currentCalendar);
                calendars.add(day1);
            }
        }
        return calendars;
    }

    /**
     * 添加日历中的考勤日期
     */
    public void getCheckDayOfMonthList(Context context, final String stuid, final String yue, final RobotoCalendarView mRobotoCalendarView) {
        // Reports through view.updateCalendarCheckDay, once for each attended day that is not in
        // the future, or through view.showNullLayout when the list is null or empty; yue is a
        // year-month string in yyyy-MM form.
        OkGo.<BaseBean<ArrayList<Integer>>>get(HttpConstants.GET_CHECK_DAY_OF_MONTH_LIST_URL)
                .params("stuid", stuid)
                .params("yue", yue)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<Integer>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<Integer>>> response) {
                        if (view == null) return;
                        if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                            ArrayList<Integer> dateArr = response.body().getExtraData();
                            // Today's day, month and year are read before currentCalendar is moved
                            // to the selected month, because the same object is reused below.
                            Calendar currentCalendar = Calendar.getInstance();
                            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
                            int currentMonth = currentCalendar.get(Calendar.MONTH);
                            int currentYear = currentCalendar.get(Calendar.YEAR);
                            Date date = TimeUtils.string2Date(yue, new SimpleDateFormat("yyyy-MM", Locale.getDefault()));
                            int selectedMonth = 1;
                            if (date != null) {
                                // Date.getMonth is 0-based like Calendar.MONTH, so the two values
                                // can be subtracted directly.
                                selectedMonth = date.getMonth();
                            }
                            currentCalendar.setTime(date);
                            // Counts the months from the selected month up to today; for example,
                            // selected month 10 of last year with today in month 1 gives 1*12 + 1
                            // - 10 = 3.
                            int monthDiff = (currentYear - currentCalendar.get(Calendar.YEAR)) * 12 + currentMonth - selectedMonth;
                            for (int i = 0; i < dateArr.size(); i++) {
                                Calendar day1 = Calendar.getInstance();
                                day1.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                                day1.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                                // Each entry is a day number within the selected month.
                                day1.set(Calendar.DAY_OF_MONTH, dateArr.get(i));
                                //已经到达的时间才加入到日历中，未达到的不显示
                                if (monthDiff > 0 || (monthDiff == 0 && currentDay >= dateArr.get(i))) {
                                    view.updateCalendarCheckDay(day1);
                                }
                            }

                        } else
                            view.showNullLayout();
                    }

                    /**
                     * 请求出现異常时不显示EmptyView
                     */
                    @Override
                    public void onError(Response<BaseBean<ArrayList<Integer>>> response) {
                        // Only a BaseException reaches the user, as a toast with its display
                        // message; other failures are left to the base callback.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException && view != null)
                            view.toast(((BaseException) throwable).getDisplayMessage());

                    }
                });
    }

    /**
     * 获取某一天的考勤情况
     */
    public void getCheckDayOfMonthDetailList(Context context, final String stuid, final String day) {
        // day is sent as given; a non-empty result goes to view.initDataSuccess, otherwise the
        // empty layout is shown.
        OkGo.<BaseBean<ArrayList<CheckMonthOfDayBean>>>get(HttpConstants.GET_CHECK_DAY_OF_MONTH_DETAIL_URL)
                .params("stuid", stuid)
                .params("day", day)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<CheckMonthOfDayBean>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<CheckMonthOfDayBean>>> response) {
                        if (view == null) return;
                        if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                            ArrayList<CheckMonthOfDayBean> dateArr = response.body().getExtraData();
                            //当前页面显示数据
                            view.initDataSuccess(dateArr);

                        } else {
                            view.showNullLayout();
                        }
                    }

                    /**
                     * 请求出现異常时不显示EmptyView
                     */
                    @Override
                    public void onError(Response<BaseBean<ArrayList<CheckMonthOfDayBean>>> response) {
                        // Same error handling as the monthly request: a toast only for a
                        // BaseException.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException && view != null)
                            view.toast(((BaseException) throwable).getDisplayMessage());

                    }
                });
    }

}
