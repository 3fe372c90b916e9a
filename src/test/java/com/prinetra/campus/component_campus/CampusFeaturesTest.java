/*
 * Walks the campus grid's notice, homework and news screens from the home screen reached by
 * CampusJobsTest.home. Each test checks both what a screen shows and what the server recorded or
 * changed. The server's requests list, its held map of per-path latches and its JSON db are the
 * levers. Latches delay one answer to test the order in which replies land, and edits to db change
 * what the next request returns.
 */
package com.prinetra.campus.component_campus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_hwknotice.activity.HwkNoticeActivity;
import com.prinetra.campus.component_hwknotice.activity.HwkNoticeDetailActivity;
import com.prinetra.campus.component_hwknotice.activity.HwkNoticeNewActivity;
import com.prinetra.campus.component_news.activity.NewsActivity;
import com.prinetra.campus.component_notice.activity.NoticeActivity;
import com.prinetra.campus.component_notice.activity.NoticeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import backend.SchoolServer;

import static backend.SchoolServer.array;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus grid's school notices, homework and school news, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CampusFeaturesTest {
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        // Clears the app's stored preferences before each test, so nothing saved by an earlier
        // test in the run carries over.
        SPUtils.getInstance().clear();
    }

    /**
     * Failure message: the current screen followed by every request the server recorded, one path
     * and its parameters per line.
     */
    private String debug() {
        StringBuilder b = new StringBuilder(host.screen());
        for (SchoolServer.Call c : server.requests) b.append(c.path).append(' ').append(c.params).append('\n');
        return b.toString();
    }

    private boolean shows(String text) {
        return host.waitFor(() -> host.screen().contains(text));
    }

    /**
     * True only if the stu id appears in the item's read_by array.
     */
    private static boolean readBy(JsonObject item, String stu) {
        for (JsonElement e : array(item, "read_by")) if (e.getAsString().equals(stu)) return true;
        return false;
    }

    @Test
    public void noticeListOpensADetailWithPicturesAndMarksItRead() {
        CampusJobsTest.home(host);
        host.click("通知公告");
        assertTrue(host.waitFor(() -> host.current() instanceof NoticeActivity));
        assertTrue(shows("冬季安全提示"));
        assertTrue(host.screen().contains("家长会通知"));
        assertFalse(host.screen().contains("五年级数学竞赛报名"));
        RecyclerView list = host.current().findViewById(R.id.notice_list);
        // Exactly two rows: the third seeded notice checked above must not be listed.
        assertEquals(2, list.getAdapter().getItemCount());

        host.click("家长会通知");
        assertTrue(host.waitFor(() -> host.current() instanceof NoticeDetailActivity));
        assertTrue(shows("本周六上午九点在三年级一班教室召开家长会。"));
        assertEquals(2, ((GridView) host.current().findViewById(R.id.img_grid_view)).getAdapter().getCount());
        // Opening the detail marks that notice read for stu-1 on the server, and only that one:
        // the other notice stays unread.
        assertTrue(host.waitFor(() -> readBy(server.find("notices", "id", "tz-1"), "stu-1")));
        assertFalse(readBy(server.find("notices", "id", "tz-2"), "stu-1"));
    }

    @Test
    public void aSearchAfterPullingForMoreListsOnlyTheMatchingNotices() {
        CampusJobsTest.home(host);
        host.click("通知公告");
        assertTrue(host.waitFor(() -> host.current() instanceof NoticeActivity) && shows("冬季安全提示"));
        // a pull up asks for a second page, which there is not
        View layout = host.current().findViewById(R.id.refreshLayout);
        // A drag with one shared down time t: down at y 800, moves to 700 and then 300, up at 300,
        // a 500-pixel pull up over 150 ms.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 700, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300, 0));
        // A request with page 2 shows the pull reached the app's load-more path.
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_tongzhi/showlist").stream().anyMatch(c -> "2".equals(c.param("page")))));
        host.type("search_et", "家长会");
        RecyclerView list = host.current().findViewById(R.id.notice_list);
        // Typing alone starts the search: the app sends the keyword as kw without any button
        // click.
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_tongzhi/showlist").stream().anyMatch(c -> "家长会".equals(c.param("kw")))));
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertFalse(host.screen().contains("冬季安全提示"));
    }

    @Test
    public void aLateAnswerForAnEarlierKeywordIsDropped() {
        CampusJobsTest.home(host);
        host.click("通知公告");
        assertTrue(host.waitFor(() -> host.current() instanceof NoticeActivity) && shows("冬季安全提示"));
        CountDownLatch first = new CountDownLatch(1);
        // A latch under this path holds the next request to it at the server until it is counted
        // down.
        server.held.put("/ydzt/parent_tongzhi/showlist", first);
        host.type("search_et", "冬季");
        assertTrue(host.waitFor(() -> server.held.isEmpty())); // that search is at the server, held
        // The held entry is gone, so this second search on the same path is answered at once and
        // arrives first.
        host.type("search_et", "家长会");
        RecyclerView list = host.current().findViewById(R.id.notice_list);
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 1) && shows("家长会通知"));
        first.countDown(); // the answer for 冬季 comes last
        // settle lets the late answer for the first keyword reach the screen before the list is
        // checked again.
        host.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(host.screen().contains("冬季安全提示"));
    }

    @Test
    public void teacherNamesStayWhenThePicturesAnswerFirstAfterMarkingAllRead() {
        CampusJobsTest.home(host);
        host.click("通知公告");
        assertTrue(host.waitFor(() -> host.current() instanceof NoticeActivity) && shows("王老师") && shows("李老师"));
        CountDownLatch teachers = new CountDownLatch(1);
        // Holds the teachers request made after the click, so the other replies come back first.
        server.held.put("/ydzt/parent_common/getteachers", teachers);
        host.click("全部已读");
        // the pictures' reply reaches the screen while the teachers' is held
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_tongzhi/informimg").size() == 2
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 1));
        teachers.countDown();
        // Both teacher names still appear once the teachers' answer arrives after the pictures.
        assertTrue(shows("王老师") && host.screen().contains("李老师"));
    }

    @Test
    public void aNoticeDeletedMeanwhileIsReportedAsGone() {
        CampusJobsTest.home(host);
        host.click("通知公告");
        assertTrue(host.waitFor(() -> host.current() instanceof NoticeActivity) && shows("家长会通知"));
        // The first notice is removed from the server's db while the list still shows it, so
        // opening it asks for a notice that no longer exists.
        server.db.getAsJsonArray("notices").remove(0);
        host.click("家长会通知");
        assertTrue(host.waitFor(() -> "该通知已被删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(host.screen().contains("本周六上午九点"));
    }

    /** A picture the picker hands back, as a compressed file of the app. */
    private static LocalMedia picture() throws IOException {
        // A real 8×8 JPEG at quality 80, written to the app's cache dir, so the upload has a file
        // to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hw.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Path and compressed path point at the same file and compressed is set, so whichever path
        // the app uploads exists.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setPictureType("image/jpeg");
        return media;
    }

    @Test
    public void homeworkIsSubmittedWithTextAndAPictureAndShownAsDone() throws IOException {
        CampusJobsTest.home(host);
        host.click("作业");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeActivity));
        assertTrue(shows("【语文】背诵古诗两首"));
        host.click("【语文】背诵古诗两首");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeDetailActivity) && shows("未完成"));
        host.click("提交作业");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeNewActivity));
        Activity submit = host.current();
        assertTrue(host.screen().contains("背诵古诗两首"));
        host.click("modifyTv");
        assertTrue(host.waitFor(() -> "请填写作业内容或添加图片".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        host.type("contentEt", "已背诵两首");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(picture());
        host.click("fiv");
        // The picker screen's intent is kept, since the result must be delivered against that same
        // request intent.
        Intent pick = host.current().getIntent();
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // Closing the picker makes the submit screen current again before its result arrives.
        host.back();
        // the picker's answer, as the system hands it back to the screen that asked
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", picked));
        host.settle();
        // With one picture picked, the grid adapter reports two items.
        assertEquals(2, ((RecyclerView) submit.findViewById(R.id.rv_publish_pics)).getAdapter().getItemCount());
        host.click("modifyTv");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeDetailActivity));
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.back();
        host.click("【语文】背诵古诗两首");
        // Reopening the homework shows the submitted text with a one-picture count, so the detail
        // reflects the new submission.
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeDetailActivity) && shows("已背诵两首（图片1张）"));
        assertTrue(host.screen().contains("已完成"));

        // The server stored exactly one submission, by stu-1, with the one picture uploaded.
        JsonObject hw = server.find("homework", "id", "hw-1");
        JsonArray submissions = array(hw, "submissions");
        assertEquals(1, submissions.size());
        assertEquals("stu-1", submissions.get(0).getAsJsonObject().get("stu_guid").getAsString());
        assertEquals(1, submissions.get(0).getAsJsonObject().getAsJsonArray("img").size());
    }

    @Test
    public void confirmOnlyHomeworkIsConfirmedAndAnotherChildHasNone() {
        CampusJobsTest.home(host);
        host.click("作业");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeActivity) && shows("阅读课外书"));
        host.click("【语文】阅读课外书");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeDetailActivity) && shows("确认完成"));
        host.click("确认完成");
        assertTrue(debug(), shows("已完成"));
        // Confirming records stu-1 as the first entry of hw-2's finished_by array.
        assertEquals("stu-1", array(server.find("homework", "id", "hw-2"), "finished_by").get(0).getAsString());

        // Two backs return from the detail through the list to the home screen.
        host.back();
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof com.prinetra.campus.component_home.activity.HomeActivity));
        // With the homework key removed from db, the list shows its empty text instead.
        server.db.remove("homework");
        host.click("作业");
        assertTrue(host.waitFor(() -> host.current() instanceof HwkNoticeActivity) && shows("暂无作业通知"));
    }

    @Test
    public void schoolNewsListOpensTheArticleInTheWebScreen() {
        CampusJobsTest.home(host);
        host.click("校园新闻");
        assertTrue(host.waitFor(() -> host.current() instanceof NewsActivity));
        assertTrue(shows("寒假放假安排"));
        assertTrue(host.screen().contains("春季运动会圆满落幕") && host.screen().contains("科技节作品展"));
        host.click("科技节作品展");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        String url = host.current().getIntent().getStringExtra("homeUrl");
        // The article URL is built from the server address, the news-2 guid and a sessionid
        // parameter whose value varies, so only the prefix is checked.
        assertTrue(url, url.startsWith(server.url() + "/ydzt/web_parentnews/vdetail?news_guid=news-2&sessionid="));
    }

    @Test
    public void aSchoolWithoutNewsShowsTheEmptyList() {
        // Removed before the home screen is reached, so the very first news request already finds
        // no news.
        server.db.remove("news");
        CampusJobsTest.home(host);
        host.click("校园新闻");
        assertTrue(host.waitFor(() -> host.current() instanceof NewsActivity));
        assertTrue(shows("暂无新闻动态"));
    }
}
