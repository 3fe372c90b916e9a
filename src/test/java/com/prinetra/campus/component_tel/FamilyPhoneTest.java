/*
 * Tests the family phone and family message screens end to end under Robolectric, at a 400dp by
 * 1600dp screen. Tests log in, open TelMainActivity through a CC call or build a screen directly,
 * tap through it, and check both the rendered views and the server's db. Screens opened for a
 * result are followed by hand: next() checks and builds the started activity and keeps its intent
 * in the static opened, and answer() later feeds the finished screen's result back to the caller.
 * waitFor calls ParentsBackend.idle up to 1000 times until a condition holds, and waitForText and
 * rows build on it. setUp resets the server, and tearDown sets stu-1's member flag back to false
 * because three tests switch it on.
 */
package com.prinetra.campus.component_tel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.ui.activity.TelSelectRelationshipActivity;
import com.prinetra.campus.component_tel.activity.MsgMainActivity;
import com.prinetra.campus.component_tel.activity.TelMainActivity;
import com.prinetra.campus.component_tel.activity.VoiceRecordActivity;
import com.prinetra.campus.component_tel.bean.CommonBeanB;
import com.prinetra.campus.component_tel.media.MediaRecorderHelper;
import com.prinetra.campus.component_tel.activity.TelSetPhoneActivity;
import com.prinetra.campus.component_tel.fragment.CallRecordsFragment;
import com.prinetra.campus.component_tel.fragment.FamilyLeaveMsgFragment;
import com.prinetra.campus.component_tel.fragment.MessageRecordsFragment;
import com.prinetra.campus.component_tel.fragment.TelRecordsFragment;
import com.prinetra.campus.component_tel.fragment.TelStatisticalFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.SchoolServer;

/** Family phone and family messages, through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class, qualifiers = "w400dp-h1600dp")
public class FamilyPhoneTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = ParentsBackend.server();
        server.reset(); // the state the start command begins with
    }

    @After
    public void tearDown() {
        // Puts stu-1's member flag back to false, the state the first test relies on to show the
        // month's minutes used.
        server.find("students", "stu_guid", "stu-1").addProperty("member", false);
    }

    /**
     * Calls ParentsBackend.idle until done is true or 1000 rounds have passed, then asserts done
     * with what as the message; a condition that never holds costs all 1000 rounds before failing.
     */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) ParentsBackend.idle();
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Depth-first search for a shown TextView whose text equals text exactly; returns the first
     * match or null. Views hidden by their own or an ancestor's visibility are skipped, and
     * contentEquals compares characters only, so styled text still matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View waitForText(Activity activity, String text) throws InterruptedException {
        // Searches from the decor view so the whole window's view tree, toolbar included, is
        // covered; the search runs once more after the wait to return the view found.
        View root = activity.getWindow().getDecorView();
        waitFor(text, () -> find(root, text) != null);
        return find(root, text);
    }

    /** The intent of the screen opened last by next(), to answer it with receiveResult. */
    static Intent opened;

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next activity that from started for a result, checks its class, keeps its
        // intent in opened and builds it with that same intent, so the new screen sees the
        // caller's extras.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        opened = started.intent;
        return settled(Robolectric.buildActivity(type, started.intent).setup().get());
    }

    /** The screen once its data bindings (click listeners, texts) have run. */
    static <T extends Activity> T settled(T activity) {
        // Running the main looper's queued tasks lets posted bindings finish before the test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Hands the result the screen finished with back to the screen that opened it. */
    static void answer(Activity caller, Intent request, Activity finished) throws InterruptedException {
        // Waits until the finished screen has called finish, then passes its result code and
        // intent to the caller through receiveResult. request must be the intent the caller
        // started, which is why next() keeps it in opened.
        waitFor("finished", finished::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns the first child fragment of the given type, or throws an AssertionError naming
        // the type when none is attached.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    static int rows(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_data);
        // 0 while no adapter is set, so waitFor can poll the count before the first answer
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The finger drags a list from one height to another: up past its end loads the next page, down refreshes. */
    static void drag(View list, int from, int to) {
        // All events share one time stamp; the twenty moves split the distance evenly, so
        // from=400, to=0 gives y = 380, 360, …, 0.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        for (int i = 1; i <= 20; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, from + (to - from) * i / 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, to, 0));
    }

    @Test
    public void familyNumbersAreSetAndTheCallLogAndStatisticsShown() throws Exception {
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // call() runs synchronously; the started activity is then read from the application's
        // shadow and built by hand.
        CC.obtainBuilder("phone_component").setActionName("phone_component_action_gohome").build().call();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TelMainActivity.class.getName(), started.getComponent().getClassName());
        TelMainActivity main = Robolectric.buildActivity(TelMainActivity.class, started).setup().get();
        while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the start above, seen as started for no result

        // two numbers on the card, two of the school's four slots free; not a member: the month's minutes used
        waitForText(main, "13800000001");
        // The number of free slots is shown as text; it drops by one once the new number is saved.
        waitForText(main, "可设置2个");
        assertNotNull(waitForText(main, "语音通话时长"));
        View top = main.findViewById(R.id.cl_top); // the child's name beside the photo, not under it
        // The name's left edge must be at or past the photo's right edge.
        assertTrue(top.findViewById(R.id.tv_name).getLeft() >= top.findViewById(R.id.iv_head).getRight());

        ((View) waitForText(main, "未设置号码3").getParent()).performClick(); // the row
        // Tapping the empty third row opens the number editor for a result.
        TelSetPhoneActivity set = next(main, TelSetPhoneActivity.class);
        // opened is overwritten by the next next(), so the editor's request is saved here for the
        // final answer.
        Intent setRequest = opened;
        set.findViewById(R.id.rl_relationship).performClick();
        TelSelectRelationshipActivity pick = next(set, TelSelectRelationshipActivity.class);
        ((View) waitForText(pick, "奶奶").getParent()).performClick();
        // The chosen relationship is handed back into the editor before the number is typed.
        answer(set, opened, pick);
        ((TextView) set.findViewById(R.id.et_tel)).setText("13900000009");
        set.findViewById(R.id.tv_save).performClick();
        // Saving finishes the editor; its result makes the main screen show the new number and
        // relationship, with one free slot fewer.
        answer(main, setRequest, set);
        waitForText(main, "13900000009");
        waitForText(main, "奶奶");
        waitForText(main, "可设置1个");

        // the call log: the last month's twelve calls, ten a page; the statistics by month
        ((CommonTabLayout) main.findViewById(R.id.tabLayout)).setCurrentTab(1);
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(1);
        CallRecordsFragment records = null;
        // Finds the call-records fragment among the activity's fragments; if several matched, the
        // last would win.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CallRecordsFragment) records = (CallRecordsFragment) f;
        assertNotNull(records);
        TelRecordsFragment log = child(records, TelRecordsFragment.class);
        // Twelve calls at ten a page: the first load shows 10, and an upward drag from 400 to 0
        // loads the remaining 2.
        waitFor("first page", () -> rows(log) == 10);
        drag(log.getView().findViewById(R.id.refresh_layout), 400, 0);
        waitFor("second page", () -> rows(log) == 12);
        TelStatisticalFragment statistics = child(records, TelStatisticalFragment.class);
        // At least two rows: the statistics list one row per month, and the seeded calls span at
        // least two months.
        waitFor("statistics", () -> rows(statistics) >= 2);
    }

    @Test
    public void textAndVoiceMessagesReachTheCardAndItsHistory() throws Exception {
        // Turned back off in tearDown.
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // Granting both permissions up front lets recording start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CC.obtainBuilder("phone_component").setActionName("phone_component_action_gohome").build().call();
        TelMainActivity main = Robolectric.buildActivity(TelMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        ((CommonTabLayout) main.findViewById(R.id.tabLayout)).setCurrentTab(2);
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(2);
        // A seeded message; its text showing means the messages tab has loaded.
        waitForText(main, "爸爸，我到学校了");

        ((TextView) main.findViewById(R.id.tv_remark)).setText("  今天记得带伞 ");
        // The typed text has spaces around it; the exact match below passes only if the message is
        // shown without them.
        main.findViewById(R.id.tv_send).performClick();
        waitForText(main, "今天记得带伞");

        // a voice message: recorded (the recorder's file filled in, as the platform's shadow writes none), sent
        main.findViewById(R.id.iv_start_record).performClick();
        VoiceRecordActivity voice = next(main, VoiceRecordActivity.class);
        Intent voiceRequest = opened;
        voice.findViewById(R.id.iv_record).performClick();
        // mRecorder is private, so reflection is used to reach the file the recorder writes to.
        Field recorder = VoiceRecordActivity.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        File recorded = ((MediaRecorderHelper) recorder.get(voice)).getFile();
        assertEquals(voice.getCacheDir(), recorded.getParentFile());
        // These ASCII bytes give the upload content; the server must later return exactly them.
        byte[] audio = "#!AMR\n voice".getBytes(StandardCharsets.US_ASCII);
        Files.write(recorded.toPath(), audio);
        // Advancing the main looper by three seconds lets the recording timer tick; the second tap
        // stops recording with 3″ shown as the length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        voice.findViewById(R.id.iv_record).performClick();
        assertEquals("3″", ((TextView) voice.findViewById(R.id.tv_time)).getText().toString());
        voice.findViewById(R.id.tv_send).performClick();
        // Sending finishes the voice screen; its result adds the message to the list on the main
        // screen.
        answer(main, voiceRequest, voice);
        waitForText(main, "3″");

        JsonObject sent = null;
        // The loop keeps the last element, the message just sent.
        for (JsonElement e : server.db.getAsJsonObject("tel").getAsJsonArray("messages")) sent = e.getAsJsonObject();
        assertEquals("2", SchoolServer.str(sent, "type"));
        // The uploaded file is fetched back from ms_url and must match the written bytes.
        assertEquals(new String(audio, StandardCharsets.US_ASCII), ParentsBackend.get(server.url() + SchoolServer.str(sent, "ms_url")));

        // the history tab lists both seeded messages and the two sent
        FamilyLeaveMsgFragment msg = null;
        // Finds the family-message fragment; its inner pager's index 1 holds the history.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FamilyLeaveMsgFragment) msg = (FamilyLeaveMsgFragment) f;
        ((ViewPager) msg.getView().findViewById(R.id.vp_msg)).setCurrentItem(1);
        MessageRecordsFragment history = child(msg, MessageRecordsFragment.class);
        // A downward drag from 0 to 400 pulls to refresh, so the history reloads with the two
        // seeded and the two sent messages: four rows.
        drag(history.getView().findViewById(R.id.refresh_layout), 0, 400);
        waitFor("history", () -> rows(history) == 4);
    }

    @Test
    public void familyMessagesAnsweredWithNoDataShowAnEmptyList() throws Exception {
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        String path = "/ydzt/parent_phonenew/newMessage";
        // The registered handler is read from SchoolServer's private endpoints map, so the finally
        // block can put it back.
        Map<String, SchoolServer.Endpoint> endpoints = ReflectionHelpers.getField(server, "endpoints");
        SchoolServer.Endpoint messages = endpoints.get(path);
        server.on(path, c -> null); // success, with no data
        try {
            MsgMainActivity msg = settled(Robolectric.buildActivity(MsgMainActivity.class).setup().get());
            // Waits until the screen has asked at least once.
            waitFor("asked", () -> !server.requests(path).isEmpty());
            // Twenty more idle rounds after the request, so the empty answer has been handled
            // before the count is read.
            for (int i = 0; i < 20; i++) ParentsBackend.idle();
            assertEquals(0, ((RecyclerView) msg.findViewById(R.id.rv_record)).getAdapter().getItemCount());
        } finally {
            server.on(path, messages);
        }
    }

    @Test
    public void aWrongNumberAndAnEmptyMessageAreNotSent() throws Exception {
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // Counts before the attempts; neither may grow.
        int numbers = server.db.getAsJsonObject("tel").getAsJsonArray("numbers").size();
        int messages = server.db.getAsJsonObject("tel").getAsJsonArray("messages").size();

        // An existing number (tel-1) opened for editing, passed in the bean extra.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), TelSetPhoneActivity.class)
                .putExtra("bean", new CommonBeanB("tel-1", "爸爸", "13800000000", "0"));
        TelSetPhoneActivity set = settled(Robolectric.buildActivity(TelSetPhoneActivity.class, edit).setup().get());
        ((TextView) set.findViewById(R.id.et_tel)).setText("1380000");
        // A seven-digit number is refused with a toast.
        set.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的电话号码！", ShadowToast.getTextOfLatestToast());

        MsgMainActivity msg = settled(Robolectric.buildActivity(MsgMainActivity.class).setup().get());
        waitForText(msg, "爸爸，我到学校了");
        ((TextView) msg.findViewById(R.id.tv_remark)).setText("   ");
        // A message of only spaces is refused just like an empty one.
        msg.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("留言不能为空！", ShadowToast.getTextOfLatestToast());

        // After more idle rounds the editor is still open and the server's numbers and messages
        // are unchanged.
        for (int i = 0; i < 20; i++) ParentsBackend.idle();
        assertTrue(!set.isFinishing());
        assertEquals(numbers, server.db.getAsJsonObject("tel").getAsJsonArray("numbers").size());
        assertEquals(messages, server.db.getAsJsonObject("tel").getAsJsonArray("messages").size());
    }
}
