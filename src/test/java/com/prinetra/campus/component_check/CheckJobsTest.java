/*
 * Robolectric tests of the attendance screens: statistics by day and week, by kind of swipe and by
 * time, the attendance calendar and the month's detail list. GatedJobs bundles the host and the
 * server; start() seeds empty "swipes" and "leaves" arrays, and each test adds only the swipes it
 * needs before opening a screen. Helpers build swipe records, tap views by climbing to a clickable
 * parent, and find a line by its exact text in the latest popup. page() picks the statistics
 * fragment for a DateType from the list activity's fragment manager. end() runs after every test
 * to shut GatedJobs down.
 */
package com.prinetra.campus.component_check;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.R;
import com.prinetra.campus.component_check.activity.CheckRecordListActivity;
import com.prinetra.campus.component_check.attendanceChecking.activity.CheckDetailActivity;
import com.prinetra.campus.component_check.attendanceChecking.activity.CheckRecordOldActivity;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.fragment.CheckStatisticsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance statistics by period and kind, the attendance calendar, its days and the month's swipes. */
@RunWith(RobolectricTestRunner.class)
public class CheckJobsTest {
    private GatedJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new GatedJobs();
        // Empty arrays make sure no swipe or leave exists beyond those a test adds.
        jobs.server.db.add("swipes", new JsonArray());
        jobs.server.db.add("leaves", new JsonArray());
    }

    @After
    public void end() throws Exception {
        // Runs even when a test fails, so the next test starts from a new GatedJobs.
        jobs.end();
    }

    /** A swipe of the child at a time (seconds) through the school gate, the classroom or the bus. */
    private void swipe(Calendar day, int hour, int minute, String inout, String place) {
        // The day is cloned so the caller's Calendar is unchanged; seconds and milliseconds are
        // carried over from it.
        Calendar t = (Calendar) day.clone();
        t.set(Calendar.HOUR_OF_DAY, hour);
        t.set(Calendar.MINUTE, minute);
        JsonObject sw = new JsonObject();
        sw.addProperty("stu_guid", "stu-1");
        // The backend stores swipe times in epoch seconds, so milliseconds are divided by 1000.
        sw.addProperty("time", t.getTimeInMillis() / 1000);
        sw.addProperty("inout", inout);
        sw.addProperty("place", place);
        jobs.server.db.getAsJsonArray("swipes").add(sw);
    }

    private void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        jobs.host.settle();
    }

    private static View withText(View v, String text) {
        // contentEquals compares the CharSequence exactly, so "1" does not match "10" or "11".
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the line with that text in the popup shown last. */
    private void tapInPopup(String text) {
        // The application's shadow keeps the most recent PopupWindow; it must be showing, or the
        // tap would hit a closed menu.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        View content = pop.getContentView();
        // The content is measured and laid out first because list views add their row views only
        // during layout; the width is fixed and the height is capped.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        View line = withText(content, text);
        assertTrue("no " + text + " in the popup", line != null);
        tap(line);
    }

    private static View page(Activity list, CheckConstants.DateType type) {
        for (Fragment f : ((CheckRecordListActivity) list).getSupportFragmentManager().getFragments()) {
            // Returns the view of the statistics fragment for the given period type, or null if
            // none is attached.
            if (f instanceof CheckStatisticsFragment && ((CheckStatisticsFragment) f).getDateType() == type) return f.getView();
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsOfLastWeekByKindAndTimeNoDayAfterToday() throws Exception {
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.DATE, -7);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 is the number of days since
        // Monday: Monday 2 gives 0, Wednesday 4 gives 2, Sunday 1 gives 6. This moves a day in
        // last week back to that week's Monday.
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        Calendar tuesday = (Calendar) monday.clone();
        tuesday.add(Calendar.DATE, 1);
        swipe(monday, 7, 30, "1", "school");
        // The classroom swipe counts only when the kind is classroom, as the later filter shows.
        swipe(monday, 7, 50, "1", "room");
        swipe(monday, 17, 30, "2", "school");
        // An arrival at 8:20 is counted as late, which makes Tuesday the unusual day.
        swipe(tuesday, 8, 20, "1", "school");
        swipe(tuesday, 17, 40, "2", "school");

        Activity list = jobs.open("check_component", "check_school_action");
        assertTrue(String.valueOf(list), list instanceof CheckRecordListActivity);
        // a day after today is not picked
        View dayPage = page(list, CheckConstants.DateType.DAY);
        String today = text(dayPage, R.id.tv_time_show);
        tap(dayPage.findViewById(R.id.tv_time_show));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // When tomorrow is the 1st of next month, the day picker first has to turn to that month.
        if (tomorrow.get(Calendar.DAY_OF_MONTH) == 1) tapInPopup(">");
        tapInPopup(String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)));
        // Picking a day after today leaves the popup open and the shown date unchanged.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(today, text(dayPage, R.id.tv_time_show));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        jobs.host.click("周统计");
        final View page = page(list, CheckConstants.DateType.WEEK);
        tap(page.findViewById(R.id.tv_time_show));
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, 6);
        // %tF prints a date as yyyy-MM-dd, so the line matches the week's "Monday~Sunday" text.
        tapInPopup(String.format("%tF~%tF", monday, sunday));
        // Monday in time both ways, Tuesday late, Wednesday to Friday without a swipe
        assertTrue(jobs.host.waitFor(() -> "3".equals(text(page, R.id.tv_absent_days))));
        assertEquals("1", text(page, R.id.tv_normal_days));
        assertEquals("1", text(page, R.id.tv_unusual_days));
        assertEquals("4", text(page, R.id.tv_check_count));
        assertEquals("6", text(page, R.id.tv_uncheck_count));
        assertEquals("1", text(page, R.id.tv_unusual_count));

        tap(page.findViewById(R.id.tv_status_show));
        tapInPopup("进出教室");
        // With only the classroom kind, the Monday classroom swipe is the only one counted.
        assertTrue(jobs.host.waitFor(() -> "1".equals(text(page, R.id.tv_check_count))));
        assertEquals("进出教室", text(page, R.id.tv_status_show));

        tap(page.findViewById(R.id.rb_duration));
        RecyclerView table = page.findViewById(R.id.rv_data);
        // five headings, then per time (morning in, afternoon out) its name and its states
        assertTrue(jobs.host.waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 9));
    }

    @Test
    public void calendarDaysAndTheMonthsSwipes() throws Exception {
        Calendar today = Calendar.getInstance();
        swipe(today, 7, 41, "1", "school");
        swipe(today, 7, 55, "1", "room");
        swipe(today, 16, 20, "2", "school");
        JsonArray calendarModule = new JsonArray();
        calendarModule.add("1029");
        calendarModule.add("考勤日历");
        // Adding the calendar module to school sch-1 makes opening the component with no action
        // land on the old-style calendar.
        jobs.server.find("schools", "sch_guid", "sch-1").getAsJsonArray("modules").add(calendarModule);

        Activity calendar = jobs.open("check_component", null);
        assertTrue(String.valueOf(calendar), calendar instanceof CheckRecordOldActivity);
        RecyclerView day = calendar.findViewById(R.id.rvCheckRecord);
        // today's gate swipes (not the classroom's) with their states
        assertTrue(jobs.host.waitFor(() -> day.getAdapter().getItemCount() == 2));
        TextView first = day.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("正常", first.getText().toString());
        assertEquals("07:41", text(day.getChildAt(0), R.id.tv_time));
        // Leaving at 16:20 is shown as an early leave.
        assertEquals("早退", text(day.getChildAt(1), R.id.tv_status));

        // last month: no day with swipes
        jobs.host.click("<");
        // Last month has no swipes, so the empty layout shows and the list holds nothing.
        assertTrue(jobs.host.waitFor(() -> calendar.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE));
        assertEquals(0, day.getAdapter().getItemCount());

        jobs.host.click("menu_iv");
        tapInPopup("本月考勤");
        assertTrue(jobs.host.current() instanceof CheckDetailActivity);
        RecyclerView days = jobs.host.current().findViewById(R.id.check_record_list);
        // The detail list has one row per day with swipes, here only today.
        assertTrue(jobs.host.waitFor(() -> days.getAdapter().getItemCount() == 1));
        ViewGroup records = days.getChildAt(0).findViewById(R.id.layout_records);
        assertEquals(2, records.getChildCount());
        // This filter keeps only the early-leave record, so the day's row drops from two records
        // to one.
        jobs.host.click("llCheckRecordBefore");
        assertTrue(jobs.host.waitFor(() -> ((ViewGroup) days.getChildAt(0).findViewById(R.id.layout_records)).getChildCount() == 1));
        assertEquals("早退", text(((ViewGroup) days.getChildAt(0).findViewById(R.id.layout_records)).getChildAt(0), R.id.tv_status));

        // no month after this one
        int asked = jobs.server.requests("/ydzt/parent_kaoqin/getdetail").size();
        jobs.host.click("tvRightButton");
        assertEquals("已经是本月了", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(asked, jobs.server.requests("/ydzt/parent_kaoqin/getdetail").size());
    }
}
