/*
 * Drives the study component under Robolectric. Each test logs in against the SchoolServer, picks
 * a child and fires a CC call to study_component with an action. It then waits through AppHost
 * until the expected activity is current and checks its views, or the requests the server
 * recorded. The @Before step resets the server's data, clears SPUtils preferences and sets the
 * static Constants.CHILD_POSITION back to 0, so every test starts from the same seeded data and
 * child index. Checks on loaded data are wrapped in host.waitFor, whose boolean result is
 * asserted, because the screens fill their lists after their requests answer.
 */
package com.prinetra.campus.component_study;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_study.activity.AchievementActivity;
import com.prinetra.campus.component_study.activity.AchievementNewActivity;
import com.prinetra.campus.component_study.activity.CourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Study: exam results a page at a time, the timetable of the week, the e-card page; a child without exams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class StudyJobsTest {
    /**
     * Path of the exam-results request; the paging test reads the calls recorded for it to see
     * which page was asked for last.
     */
    private static final String EXAMS = "/ydzt/parent_exam/show";
    private SchoolServer server;
    /**
     * Gives the current activity, its visible text and a wait helper; JUnit builds a fresh test
     * instance per test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // reset() restores the seeded server data, so changes made by an earlier test do not leak
        // into this one.
        server = ParentsBackend.server();
        server.reset();
        // Clears saved preferences so no value saved by an earlier test is read back;
        // CHILD_POSITION is static and would otherwise keep its last value.
        SPUtils.getInstance().clear();
        Constants.CHILD_POSITION = 0;
    }

    /** The parent logs in, picks the child and taps the feature in the campus grid (the grid's call). */
    private void open(String child, String action) throws Exception {
        // login returns null on success and a failure message otherwise, so assertNull prints the
        // message when the login fails.
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // Runs before the component call, so the screen it opens starts with this child selected.
        ChildBean.changeChild(child);
        // The callback is empty: the outcome is judged by the activity that appears, not by the CC
        // result.
        CC.obtainBuilder("study_component").setActionName(action).build().callAsyncCallbackOnMainThread((cc, result) -> { });
    }

    @Test
    public void examResultsComePageByPage() throws Exception {
        open("stu-1", "study_action_achievement");
        assertTrue(host.waitFor(() -> host.current() instanceof AchievementActivity));
        RecyclerView exams = host.current().findViewById(R.id.rv_achievementData);
        // The first page holds ten exams; waiting for exactly ten ensures the first load is done
        // before the screen text is read.
        assertTrue(host.waitFor(() -> exams.getAdapter().getItemCount() == 10));
        String screen = host.screen();
        // The screen text is the assertion message, so a failure prints what was actually shown.
        assertTrue(screen, screen.contains("张小明-成绩档案") && screen.contains("期中考试") && screen.contains("tv_achieve_totalScore: 275.5"));
        exams.scrollBy(0, 100000); // to the end of the list, then a pull up asks for the next page
        View list = host.current().findViewById(R.id.refreshLayout);
        // A drag on the refresh layout: down at y=800, moves to 700 then 300, up at 300, so the
        // finger travels 500 pixels upward with the list already at its end.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 700, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300, 0));
        // Twelve rows means the second page appended two exams to the ten already shown.
        assertTrue(host.waitFor(() -> exams.getAdapter().getItemCount() == 12));
        List<SchoolServer.Call> asked = server.requests(EXAMS);
        // The last recorded request must carry page "2"; request params are compared as strings.
        assertEquals("2", asked.get(asked.size() - 1).params.get("page"));
    }

    @Test
    public void timetableShowsTheLessonsOfTheWeek() throws Exception {
        open("stu-1", "study_action_course");
        assertTrue(host.waitFor(() -> host.current() instanceof CourseActivity));
        // Waits for one lesson name first, so the timetable is rendered before the whole screen
        // text is checked.
        assertTrue(host.waitFor(() -> host.screen().contains("体育")));
        String screen = host.screen();
        assertTrue(screen, screen.contains("张小明-课程表") && screen.contains("第1节") && screen.contains("08:00-08:40")
                && screen.contains("语文") && screen.contains("王老师") && screen.contains("第6节"));
        // Wednesday's third period is English, the afternoon's fifth is PE on Thursday
        CourseActivity course = (CourseActivity) host.current();
        // Cells are found by tag: ll_container holds the morning grid and ll_container_2 the
        // afternoon one, and a non-null result means a lesson cell exists there.
        assertTrue(course.findViewById(R.id.ll_container).findViewWithTag("classOfTheWeekLayout4") != null);
        assertTrue(course.findViewById(R.id.ll_container_2).findViewWithTag("classOfTheWeekLayout5") != null);
    }

    @Test
    public void eCardOpensTheChildsCardPage() throws Exception {
        open("stu-1", "study_action_electric_card");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        // The page address travels as the homeUrl extra of the intent that started
        // WebBrowserActivity.
        String url = host.current().getIntent().getStringExtra("homeUrl");
        // Only the prefix with school and student ids is fixed; the uid value after it is not
        // checked.
        assertTrue(url, url.startsWith(server.url() + "/elecard/parent_home/index?sch_guid=sch-1&stu_guid=stu-1&uid="));
        // The page is fetched straight from the server through ParentsBackend.get and its text
        // checked for the child's name and card values, without rendering it.
        String page = ParentsBackend.get(url);
        assertTrue(page, page.contains("张小明") && page.contains("800001") && page.contains("56.50"));
    }

    @Test
    public void aChildWithoutExamsSeesTheEmptyPanel() throws Exception {
        // stu-2 is the seeded child with no exams, opened through the new-achievement action
        // rather than the paged one.
        open("stu-2", "study_action_new_achievement");
        assertTrue(host.waitFor(() -> host.current() instanceof AchievementNewActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("暂无考试成绩")));
        // Besides the text, the empty layout itself must be visible.
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.layout_empty).getVisibility());
    }
}
