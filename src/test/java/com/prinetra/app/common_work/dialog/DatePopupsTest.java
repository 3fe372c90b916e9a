/*
 * Drives the date popups, view managers and time-select window inside a Robolectric activity whose
 * content is a single button used as the popup anchor. Each test installs callbacks that append a
 * text form of what they receive to results, then taps a list row or a button and compares
 * results. latestPopup and clickItem idle the main looper before reading, so posted work has run,
 * and clickItem forces a layout so the RecyclerView has holders to find.
 */
package com.prinetra.app.common_work.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.ui.viewmanager.MonthViewManager;
import com.prinetra.app.common_work.ui.viewmanager.TimeViewManager;
import com.prinetra.app.common_work.view.TimeSelectPopwindow;
import com.prinetra.app.common_work.view.condition.ConditionTimeSelector;
import com.prinetra.app.common_work.view.radioBotton.RadioLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatePopupsTest {

    private Activity activity;
    private Button anchor;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so it can host popups.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        anchor = new Button(activity);
        activity.setContentView(anchor);
        // Runs layout work posted for the new content before a test begins.
        ShadowLooper.idleMainLooper();
    }

    static Date date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time of day, so built dates fall at midnight.
        c.clear();
        // Calendar months start at 0, so date(2024, 2, 10) is 10 February 2024.
        c.set(year, month - 1, day);
        return c.getTime();
    }

    static String day(Calendar c) {
        // Year-month-day without zero padding, e.g. 2024-2-20, matching the expected strings.
        return String.format("%d-%d-%d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static PopupWindow latestPopup() {
        ShadowLooper.idleMainLooper();
        // The latest popup the application shadow recorded, whether or not it is still showing.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickItem(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        ShadowLooper.idleMainLooper();
        // a popup's views are not laid out by a window here: lay the content out at a phone's size
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must fall inside the 1080 by 1920 area.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dayPopupReturnsTheTappedDayAndCloses() {
        // The anchor button is marked selected while the popup shows and unmarked once it closes.
        PopupDateSingleSelector.showDayPop(activity, anchor, date(2024, 2, 10), c -> results.add(day(c)));
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        assertTrue(anchor.isSelected());

        // Row index is blank leading cells plus day minus 1: four blanks before Thursday put a
        // Sunday-first week in use, and day 20 lands at 23.
        clickItem(popup.getContentView(), R.id.rv_data, 4 + 19);   // 20 Feb 2024 (the month starts on a Thursday)

        assertEquals("[2024-2-20]", results.toString());
        assertFalse(popup.isShowing());
        assertFalse(anchor.isSelected());
    }

    @Test
    public void monthPopupReturnsTheTappedMonth() {
        // The callback records year * 100 + month, e.g. 202403 for March 2024.
        PopupDateSingleSelector.showMonthPop(activity, anchor, new Date(), 3, c -> results.add(c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1 + ""));
        PopupWindow popup = latestPopup();

        clickItem(popup.getContentView(), R.id.rv_data, 0);   // the oldest of the three months

        Calendar expected = Calendar.getInstance();
        // Three months ending with the current one make row 0 two months back.
        expected.add(Calendar.MONTH, -2);
        assertEquals("[" + (expected.get(Calendar.YEAR) * 100 + expected.get(Calendar.MONTH) + 1) + "]", results.toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void viewManagersReportTheChosenRange() {
        MonthViewManager months = new MonthViewManager(activity);
        months.setViewCall((start, end) -> results.add(day(start) + ".." + day(end)));
        Bundle bundle = new Bundle();
        bundle.putSerializable("showMonth", new Date());
        bundle.putInt("months", 2);
        months.init(bundle);
        // The manager's view becomes the activity content, so it is attached before clickItem lays
        // it out.
        activity.setContentView(months.getView());
        clickItem(months.getView(), R.id.rv_data, 0);   // last month (this month is the preselected one): its first to its last day

        TimeViewManager time = new TimeViewManager(activity);
        time.setViewCall((start, end) -> results.add(day(start) + ".." + day(end)));
        ConditionTimeSelector.ConditionTime range = new ConditionTimeSelector.ConditionTime();
        range.setStartDate(date(2024, 3, 1));
        range.setEndDate(date(2024, 3, 9));
        // The same bundle is reused, now also carrying the preset range under conditionTime.
        bundle.putSerializable("conditionTime", range);
        time.init(bundle);
        ShadowLooper.idleMainLooper();
        // Confirming without changes reports the preset range, 1 to 9 March 2024.
        time.getView().findViewById(R.id.tv_sure).performClick();

        // results is the failure message, so a count mismatch shows what was recorded.
        assertEquals(results.toString(), 2, results.size());
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String month = last.get(Calendar.YEAR) + "-" + (last.get(Calendar.MONTH) + 1) + "-";
        // getActualMaximum gives that month's length, e.g. 29 for February 2024.
        assertEquals(month + "1.." + month + last.getActualMaximum(Calendar.DAY_OF_MONTH), results.get(0));
        assertEquals("2024-3-1..2024-3-9", results.get(1));
    }

    @Test
    public void timeSelectPopwindowReturnsTheCheckedPeriod() {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        TimeSelectPopwindow window = new TimeSelectPopwindow.Builder(activity)
                .setTimeSelectPosition(2)
                .setDefaultSelectTime(start, end)
                .setOnSureListener(new TimeSelectPopwindow.onSureListener() {
                    @Override
                    public void sureTime(KeyValueBean timeType, Calendar startTime, Calendar endTime) {
                        results.add(timeType.getKey() + " " + timeType.getValue());
                    }

                    @Override
                    public void sureType(KeyValueBean typeType) {
                    }

                    @Override
                    public void onDismiss() {
                        results.add("dismissed");
                    }
                }).build();
        window.show(anchor);
        // The content view is reached through the window's inner popup holder.
        View content = window.getPopwindow().getPopupWindow().getContentView();
        RadioLayout week = content.findViewById(R.id.rl_week);
        RadioLayout month = content.findViewById(R.id.rl_month);
        assertTrue(week.isChecked());

        // Checking the month option unchecks the week option, as the next asserts confirm.
        month.performClick();
        assertTrue(month.isChecked());
        assertFalse(week.isChecked());
        content.findViewById(R.id.rl_botton).performClick();
        ShadowLooper.idleMainLooper();

        // sureTime adds the first entry, with key 2 for the month option; the dismissal callback
        // adds the last.
        assertEquals("2 近一月", results.get(0));
        assertEquals("dismissed", results.get(results.size() - 1));
    }
}
