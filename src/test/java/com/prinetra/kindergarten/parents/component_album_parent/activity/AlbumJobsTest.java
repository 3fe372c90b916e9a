/*
 * Runs the class album through GatedJobs. openAlbum opens album_component, keeps its
 * MainAlbumFragment in home and waits for the class tab's first five posts. The helpers reach a
 * tab's page (tab), lay out a list and return a row's item view (row), read a TextView (text) and
 * find a post by id in the server's album data (post). Tests drive rows, toolbar and dialogs
 * through jobs.host and check both the screen and jobs.server.db. Drafts live in the SPUtils store
 * named album, and the @After step calls jobs.end().
 */
package com.prinetra.kindergarten.parents.component_album_parent.activity;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work.widget.HtToolbar;
import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.R;
import com.prinetra.kindergarten.parents.component_album_parent.fragment.MainAlbumFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The class album (list, detail, publishing, praise, comments, deleting, messages) and sharing a post. */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {

    private GatedJobs jobs;
    /**
     * Set by openAlbum; tab() reads its page fragments.
     */
    private MainAlbumFragment home;

    @After
    public void end() throws Exception {
        jobs.end();
    }

    /** The album as a member's parent sees it, the class tab's first page loaded. */
    private RecyclerView openAlbum() throws Exception {
        jobs = new GatedJobs();
        AlbumMainActivity main = (AlbumMainActivity) jobs.open("album_component", null);
        home = (MainAlbumFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_album);
        RecyclerView rows = tab(0).findViewById(R.id.rv_data);
        // Five posts on the class tab's first page.
        assertTrue(jobs.host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5));
        return rows;
    }

    private View tab(int i) {
        // Root view of the i-th page fragment of home: 0 is the class tab, and 1 is the page
        // opened by the second tab.
        return home.getFragmentArrayList().get(i).getView();
    }

    private static View row(RecyclerView rows, int i) {
        // Measuring with 0 specs and laying out at 1080 by 100000 gives every row a view holder;
        // without it findViewHolderForAdapterPosition would return null for rows not yet laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 100000);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject post(JsonObject db, String id) {
        for (JsonElement e : db.getAsJsonObject("album").getAsJsonArray("posts")) {
            // A linear search over the posts; null when no post has the id, as after a delete.
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void classPostsPagedOpenedAndAPostWithAPicturePublished() throws Exception {
        RecyclerView rows = openAlbum();
        // the finger pulls the list up past its end: the next page
        rows.scrollToPosition(4);
        // Scrolling to the last of the five first means the drag below starts at the end of the
        // list.
        jobs.host.settle();
        View list = tab(0).findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        // Down at y=400, twenty moves of 20 px each up to 0, then up at 0: an upward drag that
        // loads the next page, 5 + 2 = 7 rows.
        for (int i = 1; i <= 20; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 400 - 20 * i, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 0, 0));
        assertTrue(jobs.host.waitFor(() -> rows.getAdapter().getItemCount() == 7));

        // Tapping the first row opens its detail screen.
        row(rows, 0).performClick();
        jobs.host.settle();
        AlbumDetailActivity detail = (AlbumDetailActivity) jobs.host.current();
        RecyclerView one = detail.findViewById(R.id.rv_data);
        // The detail holds the one post, and its first comment line is checked.
        assertTrue(jobs.host.waitFor(() -> one.getAdapter().getItemCount() == 1));
        assertEquals("刘洋妈妈：孩子们玩得真开心", text(((ViewGroup) row(one, 0).findViewById(R.id.ll_comments)).getChildAt(0), R.id.tv_comment_text));
        jobs.host.back();

        // the picture kept from the last draft
        File picture = new File(detail.getFilesDir(), "rope.png");
        // Writes a small file into the files directory, so the kept draft points at a file that
        // exists.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The draft picture is kept as a JSON list of LocalMedia under picture; the publish screen
        // opened next starts with it.
        SPUtils.getInstance("album").put("picture", GsonUtils.toJson(Collections.singletonList(media)));
        ((HtToolbar) tab(0).getRootView().findViewById(R.id.toolbar_title)).getRightView(0).performClick();
        jobs.host.settle();
        AlbumPublishActivity publish = (AlbumPublishActivity) jobs.host.current();

        // an empty post is not sent
        jobs.host.click("发表");
        // With no text the post is refused and no publish request is made.
        assertEquals("请先输入内容！", ShadowToast.getTextOfLatestToast());
        assertTrue(jobs.server.requests("/ydzt/parent_xiangcenew/fabu").isEmpty());

        jobs.host.type("et_content", "今天学会了跳绳");
        jobs.host.click("发表");
        // Publishing finishes the screen.
        assertTrue(jobs.host.waitFor(publish::isFinishing));
        // The new post is first in the server's posts array and carries the kept picture.
        JsonObject sent = jobs.server.db.getAsJsonObject("album").getAsJsonArray("posts").get(0).getAsJsonObject();
        assertEquals("今天学会了跳绳", sent.get("content").getAsString());
        assertEquals(1, sent.getAsJsonArray("pics").size());

        ((CommonRefreshLayout) tab(0).findViewById(R.id.refreshLayout)).autoRefresh();
        // After a refresh, the first row shows the new post with one picture view.
        assertTrue(jobs.host.waitFor(() -> "今天学会了跳绳".equals(text(row(rows, 0), R.id.tv_content))));
        assertEquals(1, ((ViewGroup) row(rows, 0).findViewById(R.id.ll_pics)).getChildCount());
    }

    @Test
    public void aListAnsweredWithNoDataEndsEmpty() throws Exception {
        RecyclerView rows = openAlbum();
        String path = "/ydzt/parent_xiangcenew/show";
        // The registered handler is read from the private endpoints map so the finally block can
        // restore it.
        Map<String, SchoolServer.Endpoint> endpoints = ReflectionHelpers.getField(jobs.server, "endpoints");
        SchoolServer.Endpoint list = endpoints.get(path);
        jobs.server.on(path, c -> null); // success, with no data
        try {
            ((CommonRefreshLayout) tab(0).findViewById(R.id.refreshLayout)).autoRefresh();
            // An answer with no data empties the list.
            assertTrue(jobs.host.waitFor(() -> rows.getAdapter().getItemCount() == 0));
        } finally {
            jobs.server.on(path, list);
        }
    }

    @Test
    public void aKeptDraftWhoseTextWasDeletedReopensWithoutIt() throws Exception {
        openAlbum();
        File picture = new File(home.getActivity().getFilesDir(), "rope.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Draft text and picture are stored before the publish screen opens, so it starts filled
        // in.
        SPUtils.getInstance("album").put("content", "今天学会了跳绳");
        SPUtils.getInstance("album").put("picture", GsonUtils.toJson(Collections.singletonList(media)));
        View publishButton = ((HtToolbar) tab(0).getRootView().findViewById(R.id.toolbar_title)).getRightView(0);
        publishButton.performClick();
        jobs.host.settle();
        AlbumPublishActivity publish = (AlbumPublishActivity) jobs.host.current();
        assertEquals("今天学会了跳绳", ((TextView) publish.findViewById(R.id.et_content)).getText().toString());

        // the text is deleted, the picture kept, and the draft kept
        jobs.host.type("et_content", "");
        jobs.host.back();
        jobs.host.click("保留");
        assertTrue(jobs.host.waitFor(publish::isFinishing));

        publishButton.performClick();
        jobs.host.settle();
        AlbumPublishActivity again = (AlbumPublishActivity) jobs.host.current();
        try {
            // Reopened, the screen shows no text, because the kept draft no longer has it.
            assertEquals("", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
        } finally {
            // The album store is cleared even when the assertion fails.
            SPUtils.getInstance("album").clear();
        }
    }

    @Test
    public void praiseCommentReplyDeleteOwnPostThenItsMessageFindsItGone() throws Exception {
        RecyclerView rows = openAlbum();
        row(rows, 0).findViewById(R.id.tv_praise).performClick();
        // The first tap adds the parent's name to the praise list, and the server holds two
        // praises; the second tap takes it off.
        assertTrue(jobs.host.waitFor(() -> "刘洋妈妈,张小明爸爸".equals(text(row(rows, 0), R.id.tv_zan_name))));
        assertEquals(2, post(jobs.server.db, "xc-7").getAsJsonArray("zan").size());
        row(rows, 0).findViewById(R.id.tv_praise).performClick();
        assertTrue(jobs.host.waitFor(() -> "刘洋妈妈".equals(text(row(rows, 0), R.id.tv_zan_name))));

        row(rows, 0).findViewById(R.id.tv_comment).performClick();
        jobs.host.settle();
        jobs.host.type("et_content", "谢谢大家");
        jobs.host.click("tv_send");
        ViewGroup[] comments = new ViewGroup[1];
        // comments is a one-element array so the lambda can store the row's comment layout; each
        // poll reads the row again, since its views may be rebound.
        assertTrue(jobs.host.waitFor(() -> (comments[0] = row(rows, 0).findViewById(R.id.ll_comments)).getChildCount() == 2));
        // The parent's own comment is appended last.
        assertEquals("张小明爸爸：谢谢大家", ((TextView) comments[0].getChildAt(1)).getText().toString());

        // Tapping the first comment starts a reply to its author.
        comments[0].getChildAt(0).performClick();
        jobs.host.settle();
        jobs.host.type("et_content", "下次一起去");
        jobs.host.click("tv_send");
        assertTrue(jobs.host.waitFor(() -> (comments[0] = row(rows, 0).findViewById(R.id.ll_comments)).getChildCount() == 3));
        assertEquals("张小明爸爸回复刘洋妈妈：下次一起去", ((TextView) comments[0].getChildAt(2)).getText().toString());
        // A long press on the parent's own comment deletes it: two lines stay on screen and two
        // comments remain on the server.
        comments[0].getChildAt(1).performLongClick();
        assertTrue(jobs.host.waitFor(() -> (comments[0] = row(rows, 0).findViewById(R.id.ll_comments)).getChildCount() == 2));
        JsonArray left = post(jobs.server.db, "xc-7").getAsJsonArray("pl");
        assertEquals(2, left.size());

        row(rows, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting the post leaves four rows and removes it from the server.
        assertTrue(jobs.host.waitFor(() -> rows.getAdapter().getItemCount() == 4));
        assertEquals(null, post(jobs.server.db, "xc-7"));

        // the unread message about the deleted post: its detail says it is gone
        jobs.host.click("我的");
        View banner = tab(1).findViewById(R.id.rl_msg);
        // The message banner on the second tab appears once the unread count arrives.
        assertTrue(jobs.host.waitFor(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals("1条新消息", text(tab(1), R.id.tv_msg));
        banner.performClick();
        jobs.host.settle();
        AlbumMsgActivity messages = (AlbumMsgActivity) jobs.host.current();
        RecyclerView msgRows = messages.findViewById(R.id.rv_data);
        assertTrue(jobs.host.waitFor(() -> msgRows.getAdapter().getItemCount() == 1));
        // Opening the messages sends one request marking all of them read.
        assertTrue(jobs.host.waitFor(() -> jobs.server.requests("/ydzt/parent_xiangcenew/setreadall").size() == 1));
        row(msgRows, 0).performClick();
        jobs.host.settle();
        AlbumDetailActivity gone = (AlbumDetailActivity) jobs.host.current();
        // The message's post was deleted, so its detail shows a toast and an empty list.
        assertEquals("该动态已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) gone.findViewById(R.id.rv_data)).getAdapter().getItemCount());
    }

    @Test
    public void sharingAPostReachesTheSharePlatformUnlessTheAccountIsBarred() throws Exception {
        RecyclerView rows = openAlbum();
        row(rows, 0).findViewById(R.id.tv_share).performClick();
        jobs.host.settle();
        // Sharing to WeChat from the panel ends with the error toast checked here.
        jobs.host.click("layout_wechat");
        assertEquals("分享出错", ShadowToast.getTextOfLatestToast());

        JsonObject range = new JsonObject();
        range.addProperty("start_phone", "13800000000");
        range.addProperty("end_phone", "13800000009");
        // A phone range from 13800000000 to 13800000009 under sch-1 covers the logged-in number,
        // so the next share tap is refused with the barred-account toast.
        jobs.server.db.getAsJsonObject("share_limits").getAsJsonArray("sch-1").add(range);
        row(rows, 0).findViewById(R.id.tv_share).performClick();
        jobs.host.settle();
        assertEquals("分享失败，您的账号已被禁止进行分享操作", ShadowToast.getTextOfLatestToast());
    }
}
