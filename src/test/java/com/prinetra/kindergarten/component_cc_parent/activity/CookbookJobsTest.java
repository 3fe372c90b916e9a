/*
 * Checks the kindergarten cookbook and timetable screen through GatedJobs. The test opens
 * cc_component and waits until seven day rows are built in ll_days, then reads each day's tv_items
 * text. It switches to the course tab, moves on a week and checks the grade number the server
 * received. The @After step calls end() on the jobs the test created.
 */
package com.prinetra.kindergarten.component_cc_parent.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The weekly cookbook and timetable of the child's grade, a week at a time. */
@RunWith(RobolectricTestRunner.class)
public class CookbookJobsTest {

    private GatedJobs jobs;

    @After
    public void end() throws Exception {
        jobs.end();
    }

    private static String day(ViewGroup days, int i) {
        // Text of the tv_items view inside the i-th day row.
        return ((TextView) days.getChildAt(i).findViewById(R.id.tv_items)).getText().toString();
    }

    @Test
    public void weekOfMealsAndLessonsOfTheChildsGrade() throws Exception {
        jobs = new GatedJobs();
        CookbookAndCourseActivity_wf week = (CookbookAndCourseActivity_wf) jobs.open("cc_component", null);
        ViewGroup days = week.findViewById(R.id.ll_days);
        assertTrue(jobs.host.waitFor(() -> days.getChildCount() == 7));
        // Monday of grade 3 (the fifth grade's Monday breakfast is not the child's)
        assertEquals("早餐：牛奶、鸡蛋\n午餐：米饭、番茄炒蛋、青菜汤", day(days, 0));
        // The last day shows the no-arrangement text.
        assertEquals("暂无安排", day(days, 6));

        jobs.host.click("课程");
        // Read at once after the tab click, with no wait.
        assertEquals("上午：语文\n下午：数学", day(days, 0));

        jobs.host.click("tv_next_week");
        assertTrue(jobs.host.waitFor(() -> days.getChildCount() == 7));
        assertEquals("上午：科学\n下午：阅读", day(days, 4));
        // get(1) is the second showByGrade request, the one for the next week; it must still carry
        // grade_num 3.
        assertEquals("grade_num sent", "3", jobs.server.requests("/ydzt/parent_shipunew/showByGrade").get(1).param("grade_num"));
    }
}
