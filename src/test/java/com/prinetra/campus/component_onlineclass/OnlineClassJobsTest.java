/*
 * Exercises the online classroom component under Robolectric against a SchoolServer, checking what
 * reaches the screen and what requests and stored data reach the server. Before each test, start
 * resets the server, clears saved preferences, selects the first child, logs the parent in and
 * switches to child stu-1. Screens open in one of two ways: through CC actions (call, or a
 * synchronous call for the home fragment) or by starting activities through AppHost. Loading is
 * asynchronous, so assertions poll with host.waitFor. The helper shows searches a view tree for a
 * TextView carrying exactly a given text.
 */
package com.prinetra.campus.component_onlineclass;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_onlineclass.activity.ClassroomSearchActivity;
import com.prinetra.campus.component_onlineclass.activity.ClassroomVideoByPolyvActivity;
import com.prinetra.campus.component_onlineclass.activity.ExamDetailActivity;
import com.prinetra.campus.component_onlineclass.activity.ExamOldListActivity;
import com.prinetra.campus.component_onlineclass.activity.MyAttentionActivity;
import com.prinetra.campus.component_onlineclass.activity.MyErrorTitleThisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online classroom: the home page, my attention (follow / unfollow), wrong questions, a video's view count, search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class OnlineClassJobsTest {
    /**
     * Fetched anew in start and shared by every assertion that reads the server's recorded
     * requests (requests(path)) or its db JSON.
     */
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = ParentsBackend.server();
        // Reset comes right after fetching so each test sees the seeded data and an empty request
        // log; counts such as size() == 1 depend on it.
        server.reset();
        // Drops any login or child choice kept in preferences by an earlier test.
        SPUtils.getInstance().clear();
        Constants.CHILD_POSITION = 0;
        // login returns null on success and the failure message otherwise, so assertNull both
        // signs in and reports why if it cannot.
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // Makes stu-1 the current child for every screen opened afterwards.
        ChildBean.changeChild("stu-1");
    }

    /**
     * Depth-first: a TextView matches only when its whole text equals text (contentEquals accepts
     * any CharSequence, so styled text still compares), a ViewGroup matches when any descendant
     * does, and any other view gives false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        // The instanceof test sits in the loop condition, so a plain view leaves the loop before
        // any cast is made.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Fires the action asynchronously and ignores the result; callers wait for the activity it
     * opens instead.
     */
    private void call(String action) {
        CC.obtainBuilder("online_class_component").setActionName(action).build().callAsyncCallbackOnMainThread((cc, result) -> { });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeShowsBannersAndTheGradesRecommendations() throws Exception {
        // The synchronous call hands back the home fragment's class in the "fragment" data item,
        // not an instance, so the test creates the fragment and hosts it itself.
        CCResult result = CC.obtainBuilder("online_class_component").setActionName("online_class_action").build().call();
        Class<? extends Fragment> type = (Class<? extends Fragment>) result.getDataItem("fragment");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Fragment home = type.newInstance();
        // commitNow attaches the fragment at once, so home.getView() on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView suggestions = home.getView().findViewById(R.id.rv_new_suggest);
        // getAdapter is read inside the lambda, so an adapter set after the fragment loads is
        // still seen.
        assertTrue(host.waitFor(() -> suggestions.getAdapter().getItemCount() == 4)); // the four items of grade 3
        // Exactly one banner request is expected; a repeated load fails here.
        assertTrue(server.requests("/ydzt/course_center/getbannerlist").size() == 1);
        // The first recommendation request must carry grade_id "3".
        assertEquals("3", server.requests("/ydzt/course_center/getTuijian").get(0).params.get("grade_id"));
        assertTrue(host.waitFor(() -> shows(suggestions, "两位数乘法练习(共20题)"))); // a practice: its question count
    }

    @Test
    public void aPastPaperReachesTheViewer() {
        // Write storage permission is granted before the viewer starts, so the screen runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExamOldBean paper = new ExamOldBean();
        paper.setKj_id("101");
        paper.setName("三年级数学期中真题");
        // The paper's kj_id 101 is what ties it to the file path /upload/papers/101.pdf counted
        // below.
        ExamDetailActivity.goHere(host.launch(), paper);
        assertTrue(host.waitFor(() -> host.current() instanceof ExamDetailActivity));
        // the paper is served and its one page is shown
        assertTrue(host.waitFor(() -> shows(host.current().getWindow().getDecorView(), "1 / 1")));
        // No toast shown at all during the run: the latest toast text is null.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("/upload/papers/101.pdf").size());
        // The view record is polled rather than checked once, since it may be sent after the page
        // is already on screen.
        assertTrue(host.waitFor(() -> server.requests("/ydzt/course_center/add_zt_view").size() == 1));
    }

    @Test
    public void aSubjectChosenInTheDropDownNarrowsThePastPapers() {
        host.launch().startActivity(new Intent(host.current(), ExamOldListActivity.class));
        assertTrue(host.waitFor(() -> host.current() instanceof ExamOldListActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("三年级数学期中真题") && host.screen().contains("三年级语文期末真题")));
        // Clicks go by visible text: the first opens the subject drop-down, the second picks from
        // it.
        host.click("科目");
        host.click("数学");
        assertTrue(host.waitFor(() -> !host.screen().contains("三年级语文期末真题")));
        assertTrue(host.screen(), host.screen().contains("三年级数学期中真题"));
        // Earlier loads hit the same path too, so only the last request is checked, and it must
        // carry the chosen subject, xk_id "2".
        List<SchoolServer.Call> lists = server.requests("/ydzt/course_center/getKnowledge");
        assertEquals("2", lists.get(lists.size() - 1).params.get("xk_id"));
    }

    @Test
    public void myAttentionKeepsFollowAndUnfollow() throws Exception {
        // The attention list is seeded with one kept item, which the counts below start from.
        call("my_attention_action");
        assertTrue(host.waitFor(() -> host.current() instanceof MyAttentionActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("两位数乘法练习")));
        // a past paper followed from its detail page, then unfollowed again
        ExamOldBean paper = new ExamOldBean();
        paper.setKj_id("101");
        paper.setName("三年级数学期中真题");
        // Opened on top of the attention screen, with the same paper as the viewer test.
        ExamDetailActivity.goHere(host.current(), paper);
        assertTrue(host.waitFor(() -> host.current() instanceof ExamDetailActivity));
        // menu_iv toggles following: the first click sends addztsc, the second ztsc_cancel.
        host.click("menu_iv");
        assertTrue(host.waitFor(() -> server.requests("/ydzt/course_center/addztsc").size() == 1));
        // The kept array grows from the seeded one entry to two.
        assertEquals(2, server.db.getAsJsonObject("onlineclass").getAsJsonArray("kept").size());
        host.click("menu_iv");
        assertTrue(host.waitFor(() -> server.requests("/ydzt/course_center/ztsc_cancel").size() == 1));
        // Unfollowing removes the paper's entry again, back to the seeded one.
        assertEquals(1, server.db.getAsJsonObject("onlineclass").getAsJsonArray("kept").size());
    }

    @Test
    public void aPracticeOpensItsPage() throws Exception {
        call("my_attention_action");
        assertTrue(host.waitFor(() -> host.screen().contains("两位数乘法练习(共20题)")));
        host.click("两位数乘法练习(共20题)");
        assertTrue(host.waitFor(() -> host.current() instanceof com.prinetra.app.common_work_parents.web.WebBrowserActivity));
        // fetched as the browser does (the title's characters escaped)
        String url = new java.net.URI(host.current().getIntent().getStringExtra("homeUrl")).toASCIIString();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // readAllBytes needs Java 9 or later; the body is decoded as UTF-8 before the title
            // heading and question count are searched.
            String page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<h1>两位数乘法练习</h1>") && page.contains("共20题"));
        }
    }

    @Test
    public void wrongQuestionsOfTheChild() {
        call("my_error_title_action");
        assertTrue(host.waitFor(() -> host.current() instanceof MyErrorTitleThisActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("两位数乘法练习")));
    }

    @Test
    public void aVideoCountsItsView() {
        ExamVideoBean course = new ExamVideoBean();
        course.setVp_id("301");
        course.setXk_id("1");
        course.setV_id("1");
        course.setXueke("语文");
        ClassroomVideoByPolyvActivity.goHere(host.launch(), course, 0);
        assertTrue(host.waitFor(() -> host.current() instanceof ClassroomVideoByPolyvActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("第一课 静夜思")));
        // Entry 3 of the seeded items must reach view_nums "42". SchoolServer.str reads the field
        // as a string, and polling allows for the count request coming after the lesson shows.
        assertTrue(host.waitFor(() -> "42".equals(SchoolServer.str(server.db.getAsJsonObject("onlineclass").getAsJsonArray("items").get(3).getAsJsonObject(), "view_nums"))));
    }

    @Test
    public void searchWantsAKeywordAndShowsWhenNothingMatches() {
        host.launch().startActivity(new Intent(host.current(), ClassroomSearchActivity.class));
        assertTrue(host.waitFor(() -> host.current() instanceof ClassroomSearchActivity));
        // Waiting for at least one getGrade request lets the screen's first load finish before the
        // search button is used.
        assertTrue(host.waitFor(() -> server.requests("/ydzt/course_center/getGrade").size() >= 1));
        View toSearch = host.current().findViewById(R.id.tv_toSearch);
        // The search button must be laid out with a nonzero size before it is clicked.
        assertTrue(toSearch.getWidth() > 0 && toSearch.getHeight() > 0);
        host.click("tv_toSearch");
        // String.valueOf turns a missing toast into "null", so the comparison fails plainly
        // instead of throwing.
        assertEquals("请输入搜索内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.type("et_search_content", "不存在的课");
        host.click("tv_toSearch");
        // A keyword with no match shows a result count of zero.
        assertTrue(host.waitFor(() -> host.screen().contains("共0条结果")));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.layout_empty).getVisibility());
        // isShown is false when the list or any parent is hidden, so the empty layout stands in
        // its place.
        assertFalse(host.current().findViewById(R.id.rv_record_pratices).isShown());
        // Runs whatever tasks are still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
