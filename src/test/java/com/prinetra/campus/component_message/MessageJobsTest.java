/*
 * Exercises the message tab after an automatic login: module summaries and unread counts, the
 * message stream, a teacher chat, a group's management screens, a chat video and a call intent.
 * Each test drives screens through AppHost, then checks the server's JSON data. There, db.messages
 * holds notices, and db.im holds chat messages and groups. Small helpers resolve views by resource
 * name, walk view trees for text and read the adapter beans behind the summary list.
 */
package com.prinetra.campus.component_message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easefun.polyvsdk.fragment.VideoPlayFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.library_im.ui.activity.TalkingGroupMembersActivity;
import com.prinetra.app.common_work.ui.activity.VideoPlayActivity;
import com.prinetra.app.common_work.widget.HtToolbar;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.prinetra.campus.component_message.activity.GroupNameEditActivity;
import com.prinetra.campus.component_message.activity.MessageDetailActivity;
import com.prinetra.campus.component_message.activity.TalkingActivity;
import com.prinetra.campus.component_message.activity.TalkingGroupManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message tab, chats with teachers and groups and calls from the start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        SPUtils.getInstance().clear();
        // Saving phone and password before each test makes every launch take the automatic login
        // path.
        SPUtils.getInstance().put("phone", "13800000000");
        SPUtils.getInstance().put("pwd", "abc123456");
    }

    /** The saved account logs in by itself; the child has the service (test only) and the user opens the message tab. */
    private void openMessages() {
        // The flag is written into the server's student record before the launch, so the data
        // loaded at start already carries it.
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        host.launch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        host.click("消息");
    }

    private RecyclerView list(String id) {
        Activity a = host.current();
        // The id is resolved by its resource name in the current activity's package, so one helper
        // reaches lists on any screen. An unknown name resolves to 0.
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    private MessageGeneralBean summary(String module) {
        // Every summary row carries a MessageGeneralBean as its data. The first whose module id
        // matches is returned, and null when none does, for example before the list has loaded.
        for (BindingAdapterBean b : ((CommonBindingAdapter) list("rv_data").getAdapter()).getBindingAdapterBeans()) {
            MessageGeneralBean bean = (MessageGeneralBean) b.getData();
            if (bean.getModuleID().equals(module)) return bean;
        }
        return null;
    }

    private JsonObject stored(String list, String field, String value) {
        JsonElement found = null;
        // The name "im" selects db.im.messages; any other name selects the top-level db.messages.
        for (JsonElement e : array(list.equals("im") ? server.db.getAsJsonObject("im") : server.db, "messages")) {
            // The loop does not stop at a hit, so the last match wins. After a message is sent, a
            // lookup by its text returns the newest copy.
            if (str(e.getAsJsonObject(), field).equals(value)) found = e;
        }
        return found == null ? null : found.getAsJsonObject();
    }

    /** The row of the list on screen that shows the text. */
    private View row(RecyclerView rv, String text) {
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled out of
        // view is reported as missing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (contains(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View v, String text) {
        // A view matches when it, or any TextView below it, contains the text as a substring. The
        // search is depth first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View find(View root, String idName) {
        // Like list, but resolved under the given root, so it also reaches views inside popup
        // content and list rows.
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** Opens a chat of the chat list and waits for its history. */
    private void openChat(String name, String lastText) {
        // The chat list lives on the tv_tab_talk tab. The wait lets it load before the name is
        // clicked.
        host.click("tv_tab_talk");
        assertTrue(host.waitFor(() -> host.screen().contains(name)));
        host.click(name);
        // This is asserted right after the click, so the chat screen must already be current when
        // click returns.
        assertTrue(host.current() instanceof TalkingActivity);
        // The history arrives after the screen opens, hence the wait for the last message's text.
        assertTrue(host.waitFor(() -> host.screen().contains(lastText)));
    }

    private void tapTip(String text) {
        // The tip is the latest popup the application shadow recorded, so this must follow the
        // long press that shows it.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView tv = (TextView) find(tip.getContentView(), "tv_tip");
        // Checking the label first makes sure the intended action is tapped and not another tip.
        assertEquals(text, tv.getText().toString());
        tv.performClick();
        host.settle();
    }

    @Test
    public void summariesOpenTheModulesMessagesAndUnreadCountsDropWhenRead() {
        // new messages came in: two notices and the leave answer for the first child, a notice for the second
        for (String id : new String[]{"msg-1", "msg-2", "msg-3", "msg-5"}) stored("messages", "id", id).addProperty("is_read", false);
        // The four messages are made unread before the launch, so the first summary load counts
        // them.
        openMessages();
        assertTrue(host.waitFor(() -> host.screen().contains("通知公告")));
        // Module 1001 counts msg-1 and msg-2, and 1005 counts msg-3. msg-5 belongs to the second
        // child and is not counted while the first child is current.
        assertEquals(2, summary("1001").getMsgUnReadCount());
        assertEquals(1, summary("1005").getMsgUnReadCount());

        host.click("通知公告");
        assertTrue(host.current() instanceof MessageDetailActivity);
        assertTrue(host.waitFor(() -> host.screen().contains("春游通知")));
        host.click("春游通知");
        assertTrue(host.waitFor(() -> stored("messages", "id", "msg-1").get("is_read").getAsBoolean()));
        // the message opened the notice itself (notice_component); back twice reaches home
        for (int i = 0; i < 2 && !(host.current() instanceof HomeActivity); i++) host.back();
        assertTrue(host.current() instanceof HomeActivity);
        // With msg-1 read, the notice count drops from 2 to 1 once the summaries reload.
        assertTrue(host.waitFor(() -> summary("1001").getMsgUnReadCount() == 1));

        // the stream lists the account's messages; "all read" marks the current child's
        host.click("tv_tab_stream");
        // Five items means the stream lists the account's messages for both children, not only the
        // current child's.
        assertTrue(host.waitFor(() -> list("rv_message").getAdapter().getItemCount() == 5 && host.screen().contains("请假已批准")));
        host.click("layout_control_status");
        assertTrue(host.waitFor(() -> stored("messages", "id", "msg-3").get("is_read").getAsBoolean()));
        // "All read" marked msg-3 of the current child, while msg-5 of the second child stays
        // unread.
        assertFalse(stored("messages", "id", "msg-5").get("is_read").getAsBoolean());
    }

    @Test
    public void chatWithTheTeacherKeepsTheHistoryAndRevokesOwnMessages() {
        openMessages();
        openChat("王老师", "孩子这周表现很好");

        // A message of only spaces is sent first; the assertNull below shows it never reaches the
        // server.
        host.type("et_content", "   ");
        host.click("tv_send");
        host.type("et_content", "谢谢王老师");
        host.click("tv_send");
        assertTrue(host.waitFor(() -> stored("im", "content", "谢谢王老师") != null));
        JsonObject sent = stored("im", "content", "谢谢王老师");
        // The field to holds the teacher's id, and hid holds the current child's id.
        assertEquals("tch-1", str(sent, "to"));
        assertEquals("stu-1", str(sent, "hid"));
        assertNull(stored("im", "content", "   "));

        RecyclerView bubbles = list("rv_bubble");
        // The long press waits until the sending spinner is gone, meaning the server has answered
        // the send.
        assertTrue(host.waitFor(() -> find(row(bubbles, "谢谢王老师"), "pb_sending").getVisibility() == View.GONE));
        // Own messages sit under layout_right, and the long press must hit their bubble to bring
        // up the tip.
        find(find(row(bubbles, "谢谢王老师"), "layout_right"), "layout_bubble").performLongClick();
        tapTip("撤回");
        host.click("确定");
        // sent is the object held in the server's data, so this wait needs the server to add
        // revoked to that stored object rather than delete it.
        assertTrue(host.waitFor(() -> sent.has("revoked")));
        assertTrue(host.waitFor(() -> !host.screen().contains("谢谢王老师")));

        // the revoked message is gone from the history when the chat is opened again
        host.back();
        // Back leaves the chat for the chat list, where the teacher's name is clicked again to
        // reload the history.
        host.click("王老师");
        assertTrue(host.waitFor(() -> host.screen().contains("孩子这周表现很好")));
        assertFalse(host.screen().contains("谢谢王老师"));
    }

    @Test
    public void aPicturePickedOnTheDeviceIsUploadedSentAndKeptInTheHistory() throws Exception {
        openMessages();
        openChat("王老师", "孩子这周表现很好");
        // These bytes are written to a file in the app's cache directory and must reach the server
        // unchanged.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "homework.png");
        Files.write(file.toPath(), picture);

        // the picture button of the input panel asks the device's picker; the picker answers with the file
        View panel = host.current().findViewById(host.current().getResources().getIdentifier("tv_send", "id", host.current().getPackageName()));
        while (find(panel, "iv_image") == null) panel = (View) panel.getParent();
        // Starting at tv_send, the search climbs parent by parent until a subtree holds iv_image,
        // the input panel's picture button.
        find(panel, "iv_image").performClick();
        ShadowActivity chat = shadowOf(host.current());
        // The click starts an activity for result. The shadow records its intent instead of
        // opening a picker.
        ShadowActivity.IntentForResult pick = chat.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The answer comes back on the recorded request as a file Uri, the way a picker returns a
        // chosen file.
        chat.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A message with msgType "2" is the picture stored in the chat history.
        assertTrue(host.waitFor(() -> stored("im", "msgType", "2") != null));
        String url = str(stored("im", "msgType", "2"), "content");
        // The content is a URL. Cutting off the server's base URL leaves the key under which
        // server.files keeps the upload, and those bytes must equal the file's.
        assertArrayEquals(picture, server.files.get(url.substring(server.url().length())));

        // opened again, the history shows it as a picture of the parent's
        host.back();
        host.click("王老师");
        assertTrue(host.waitFor(() -> host.screen().contains("孩子这周表现很好")));
        RecyclerView bubbles = list("rv_bubble");
        // The newest message is the last attached row. A visible image under layout_right shows it
        // is drawn as the parent's own.
        View last = bubbles.getChildAt(bubbles.getChildCount() - 1);
        assertEquals(View.VISIBLE, find(find(last, "layout_right"), "iv_image").getVisibility());
    }

    @Test
    public void groupMembersRenameAndMute() {
        openMessages();
        openChat("张小明家长的讨论组", "我是刘洋家长");

        // the group's manager mutes a member from a message of theirs
        View theirs = row(list("rv_bubble"), "我是刘洋家长");
        // Other members' messages sit under layout_left. The long press goes to the sender's head,
        // and settle lets the tip appear.
        find(find(theirs, "layout_left"), "iv_head").performLongClick();
        host.settle();
        tapTip("禁言");
        host.click("确定");
        // Group index 1 in the server data is the one this chat shows. Its forbidden array must
        // gain exactly one entry.
        assertTrue(host.waitFor(() -> array(server.db.getAsJsonObject("im").getAsJsonArray("groups").get(1).getAsJsonObject(), "forbidden").size() == 1));

        // The member icon is taken as the last clickable image of the toolbar.
        memberButton().performClick();
        host.settle();
        assertTrue(host.current() instanceof TalkingGroupManageActivity);
        assertTrue(host.waitFor(() -> host.screen().contains("刘洋家长") && host.screen().contains("王老师")));

        // all members: a search narrows the list, cancelling it lists everyone again
        host.click("layout_showAll");
        assertTrue(host.waitFor(() -> host.current() instanceof TalkingGroupMembersActivity && host.screen().contains("王老师")));
        // Typing does not search by itself; the IME search action sent to et_search starts it.
        host.type("et_search", "刘洋");
        ((TextView) find(host.current().getWindow().getDecorView(), "et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.waitFor(() -> !host.screen().contains("王老师") && host.screen().contains("刘洋家长")));
        // Cancelling the search must bring back the full list, including the teacher.
        host.click("tv_cancel");
        assertTrue(host.waitFor(() -> host.screen().contains("王老师")));
        host.back();
        // Back returns to the manage screen, whose ht_name row opens the rename screen.
        host.click("ht_name");
        assertTrue(host.current() instanceof GroupNameEditActivity);
        host.type("et_content", "三年级家委会");
        host.click("tv_confirm");
        // The rename is confirmed by the group_name stored on the same group entry.
        assertTrue(host.waitFor(() -> "三年级家委会".equals(str(server.db.getAsJsonObject("im").getAsJsonArray("groups").get(1).getAsJsonObject(), "group_name"))));
    }

    /** The toolbar's member icon of a group chat (the last image button of the toolbar). */
    private View memberButton() {
        List<View> images = new ArrayList<>();
        // The whole window is walked depth first, so toolbar icons keep their layout order. With
        // no match, the get below throws.
        collect(host.current().getWindow().getDecorView(), images, false);
        return images.get(images.size() - 1);
    }

    private static void collect(View v, List<View> into, boolean inToolbar) {
        // Once an HtToolbar is met, the flag stays set for all its descendants, so icons nested in
        // inner layouts still count.
        inToolbar |= v instanceof HtToolbar;
        // Only ImageViews with click listeners are kept, which leaves out icons that only
        // decorate.
        if (inToolbar && v instanceof ImageView && v.hasOnClickListeners()) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into, inToolbar);
        }
    }

    @Test
    public void aChatVideoThatFailsCanBeRetriedAgain() {
        // a video of the chat opens the player as its bubble does; the stand-in's player reports an error for every play
        host.launch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // The player is opened directly with an HTTP source rather than through a chat's video
        // bubble.
        VideoPlayActivity.Companion.goHere(host.current(), VideoPlayFragment.SourceType.HTTP, "http://127.0.0.1/v.mp4", true);
        assertTrue(host.waitFor(() -> host.current() instanceof VideoPlayActivity && host.screen().contains("error code")));
        host.click("video_error_retry");
        host.settle();
        // After the retry the error text appears again.
        assertTrue(host.waitFor(() -> host.screen().contains("error code")));
        // The retry button stays visible after the second failure, so it can be pressed again.
        assertEquals(View.VISIBLE, find(host.current().getWindow().getDecorView(), "video_error_retry").getVisibility());
    }

    @Test
    public void anIncomingCallFindsNoCallServiceAndStaysHome() {
        // The intent looks like a launcher start of the splash screen, with the
        // INTENT_ACTION_AVCHAT extra set.
        Intent call = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.prinetra.campus.component_login.activity.SplashActivity")
                .putExtra("INTENT_ACTION_AVCHAT", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(call);
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // A copy of the same intent, retargeted at HomeActivity, delivers the call extra to Home a
        // second time.
        RuntimeEnvironment.getApplication().startActivity(new Intent(call).setClass(RuntimeEnvironment.getApplication(), HomeActivity.class));
        host.settle();
        // no call is in progress (the stand-in has no call service): no call screen is started, Home stays
        assertTrue(host.current() instanceof HomeActivity);
    }
}
