/*
 * Drives DayManager and WeekManager on data-binding layouts set into a bare AppCompatActivity. It
 * clicks RecyclerView items and records each selection the managers report through their callbacks
 * as a space-joined string of days. The static helpers build dates at midnight, print a Calendar
 * as year-month-day, and click an adapter position with the main looper drained around the click.
 */
package com.prinetra.app.common_work.view.dateselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.DateCalendarSelectorBinding;
import com.prinetra.app.common_work.databinding.DateWeekSelectorBinding;
import com.prinetra.app.common_work.ui.viewmanager.WeekViewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateSelectorTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Clearing first zeroes the time fields, so two calls for the same day give equal Dates. The
     * month is taken 1-based and converted to Calendar's 0-based month.
     */
    static Date date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    static String day(Calendar c) {
        // The month is shifted back to 1-based, with no zero padding, to match the expected
        // strings.
        return String.format("%d-%d-%d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    static void click(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        // findViewHolderForAdapterPosition returns null for items not yet laid out, so the looper
        // is drained first. The second drain lets the work of the click finish before assertions.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private <T extends ViewDataBinding> T show(int layout) {
        // Inflated with no parent, then set as the activity's content, so the RecyclerViews inside
        // get attached and laid out.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    @Test
    public void dayManagerShowsTheMonthAndAppliesTheChoiceRule() {
        DateCalendarSelectorBinding binding = show(R.layout.date_calendar_selector);
        List<String> picks = new ArrayList<>();
        // Each callback adds one entry, and an empty selection gives an empty string.
        DayManager manager = new DayManager(binding, calendars -> {
            StringBuilder s = new StringBuilder();
            for (Calendar c : calendars) s.append(day(c)).append(' ');
            picks.add(s.toString().trim());
        });
        manager.setMaxChosenNum(2);
        // The arguments are the month to show, the days already selected, and the days marked.
        manager.initData(date(2024, 2, 10), Collections.singletonList(date(2024, 2, 10)), Collections.singletonList(date(2024, 2, 14)));

        // February 2024 starts on a Thursday: four placeholders, then 29 days
        assertEquals("2024年02月", binding.tvMonth.getText().toString());
        List<DayBean> days = manager.buildDays();
        // Day d of the month sits at index 4 + d - 1. For example, index 4 + 9 is the tenth day,
        // and index 3 is the last placeholder.
        assertEquals(4 + 29, days.size());
        assertTrue(days.get(3).getDayStatus().isInVisible());
        assertEquals(DayBean.DayStatus.SELECTED, days.get(4 + 9).getDayStatus());
        assertEquals(DayBean.DayStatus.NORMAL_MARK, days.get(4 + 13).getDayStatus());

        click(binding.rvData, 4 + 11);   // 12th: added beside the 10th
        click(binding.rvData, 4 + 13);   // 14th: the limit of two is reached, so it replaces them
        click(binding.rvData, 4 + 13);   // 14th again: deselected
        click(binding.rvData, 0);        // a placeholder: ignored
        // Four clicks gave three entries. The placeholder click reported nothing, and the deselect
        // reported an empty selection.
        assertEquals(Arrays.asList("2024-2-10 2024-2-12", "2024-2-14", ""), picks);

        // The left arrow steps the shown month back by one.
        binding.ivArrowLeft.performClick();
        assertEquals("2024年01月", binding.tvMonth.getText().toString());
    }

    @Test
    public void weekManagerKeepsSelectedWeeksContiguous() {
        // one month back from Wednesday 14 Feb 2024: the Mondays from 8 Jan to 12 Feb
        List<Pair<Date, Integer>> weeks = WeekViewManager.weeks(date(2024, 2, 14), 1);
        assertEquals(6, weeks.size());
        // Each Pair's first value is a Monday at midnight, so it compares equal to a Date built by
        // date().
        assertEquals(date(2024, 1, 8), weeks.get(0).first);
        assertEquals(date(2024, 2, 12), weeks.get(5).first);
        assertEquals(Integer.valueOf(6), weeks.get(5).second);

        DateWeekSelectorBinding binding = show(R.layout.date_week_selector);
        List<String> picks = new ArrayList<>();
        WeekManager manager = new WeekManager(binding, selected -> {
            StringBuilder s = new StringBuilder();
            for (Pair<Calendar, Integer> w : selected) s.append(day(w.first)).append(' ');
            picks.add(s.toString().trim());
        });
        manager.setMaxChosenNum(3);
        // One week is preselected, given as its Monday paired with a number.
        manager.initData(weeks, Collections.singletonList(new Pair<>(date(2024, 2, 5), 6)));

        click(binding.rvDataWeek, 5);   // next to the selected week: added
        click(binding.rvDataWeek, 1);   // not next to the selection: replaces it
        // A week next to the selection is appended in date order. A week not next to it starts a
        // new selection on its own.
        assertEquals(Arrays.asList("2024-2-5 2024-2-12", "2024-1-15"), picks);
    }
}
