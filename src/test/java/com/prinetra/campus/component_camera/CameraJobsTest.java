/*
 * Opens the camera component through the membership gate after setting the school's video_type,
 * which picks the player: here "1" opens EZPlayActivity, "2" MivinoPlayActivity and "3"
 * HkPlayActivity. Each player test clicks the first seeded classroom and checks what the player
 * asks of the server, such as the viewer count or the preview URL. Closing at the end of the
 * opening hours is tested by finding the alarm the app scheduled for 23:59 and firing its
 * PendingIntent, not by moving the clock.
 */
package com.prinetra.campus.component_camera;

import android.app.AlarmManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.R;
import com.prinetra.campus.component_camera.activity.EZCamerasActivity;
import com.prinetra.campus.component_camera.activity.EZPlayActivity;
import com.prinetra.campus.component_camera.activity.HkPlayActivity;
import com.prinetra.campus.component_camera.activity.MivinoPlayActivity;
import com.lanlanex.app.center.MyPlayerController;
import com.lanlanex.app.center.videomgr.CM_PlayerController;
import com.lanlanex.app.center.videomgr.PlayerData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The school's cameras with their opening hours, played by the school's video type. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    private GatedJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new GatedJobs();
    }

    @After
    public void end() throws Exception {
        jobs.end();
    }

    /**
     * Reads a TextView of whatever screen is current at that moment, so callers check which screen
     * that is first.
     */
    private String text(int id) {
        return ((TextView) jobs.host.current().findViewById(id)).getText().toString();
    }

    /**
     * The nth seeded camera record; edits to it are what the app's next request for the camera
     * list sees.
     */
    private JsonObject camera(int n) {
        return jobs.server.db.getAsJsonObject("camera").getAsJsonArray("devices").get(n).getAsJsonObject();
    }

    private EZCamerasActivity openList(String videoType) throws Exception {
        // Set before open, so the list the app fetches already carries this video type.
        jobs.server.find("schools", "sch_guid", "sch-1").addProperty("video_type", videoType);
        EZCamerasActivity list = (EZCamerasActivity) jobs.open("camera_component", null);
        RecyclerView rows = list.findViewById(R.id.rv_ezcameras);
        // The seed has two cameras; waiting for both rows also waits for the list request to be
        // answered.
        assertTrue(jobs.host.screen(), jobs.host.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        return list;
    }

    @Test
    public void ezvizCameraPlaysTheHdStreamOnWifiAndCountsTheViewer() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi on, the app picks the HD stream, whose URL ends in .hd.live as checked below.
        wifi.setWifiEnabled(true);
        openList("1");
        jobs.host.click("三年级一班教室");

        assertTrue(jobs.host.screen(), jobs.host.current() instanceof EZPlayActivity);
        assertTrue(jobs.host.current().getIntent().getStringExtra(EZPlayActivity.PLAY_URL).endsWith("/live/D40010001/1.hd.live"));
        assertEquals("三年级一班教室", text(R.id.tv_className));
        assertEquals("每天开放时间：00:00-23:59", text(R.id.tv_openTime));
        assertTrue(jobs.host.screen(), jobs.host.waitFor(() -> "当前在线观看人数：1人".equals(text(R.id.tv_watchNum))));
        // The viewer count comes from the server, and the first see request must carry this
        // camera's id.
        assertEquals("cam-1", jobs.server.requests("/ydzt/parent_Online/see").get(0).param("id"));

        // the end of today's opening hours (23:59) closes the player
        fireTheEndOfTodaysOpeningHours();
        assertTrue(jobs.host.screen(), jobs.host.waitFor(() -> jobs.host.current() instanceof EZCamerasActivity));
        assertEquals("不在可观看时间范围内", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hikCamerasShowTheirStateAndPlayTheServedStream() throws Exception {
        openList("3");
        assertTrue(jobs.host.screen(), jobs.host.screen().contains("已离线") && jobs.host.screen().contains("直播中"));
        jobs.host.click("三年级一班教室");

        assertTrue(jobs.host.screen(), jobs.host.current() instanceof HkPlayActivity);
        assertTrue(jobs.host.waitFor(() -> !jobs.server.requests("/ydzt/parent_hkws/getpreviewurl").isEmpty()));
        assertEquals("D40010001", jobs.server.requests("/ydzt/parent_hkws/getpreviewurl").get(0).param("cameraIndexCode"));
    }

    @Test
    public void hikPlayerInFullScreenClosesAtTheEndOfTheOpeningHours() throws Exception {
        openList("3");
        jobs.host.click("三年级一班教室");
        assertTrue(jobs.host.screen(), jobs.host.current() instanceof HkPlayActivity);

        // watched in full screen until the end of today's opening hours (23:59)
        RuntimeEnvironment.setQualifiers("+land");
        fireTheEndOfTodaysOpeningHours();
        assertTrue(jobs.host.screen(), jobs.host.waitFor(() -> jobs.host.current() instanceof EZCamerasActivity));
    }

    /** Fires the alarm set for the end of today's opening hours (23:59). */
    private static void fireTheEndOfTodaysOpeningHours() throws Exception {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Every scheduled alarm is checked and the last one at 23:59 local time is kept; if none
        // was set, the send below throws and the test fails.
        ShadowAlarmManager.ScheduledAlarm end = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(a.getTriggerAtMs());
            if (at.get(Calendar.HOUR_OF_DAY) == 23 && at.get(Calendar.MINUTE) == 59) end = a;
        }
        end.operation.send();
    }

    @Test
    public void outsideTheOpeningDaysNothingPlays() throws Exception {
        // Calendar counts Sunday as 1 through Saturday as 7; this maps it to Monday 1 through
        // Sunday 7, e.g. Sunday (1+5)%7+1 = 7 and Monday (2+5)%7+1 = 1.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // Today's digit is dropped from the week, e.g. on Wednesday (3) days becomes "124567", so
        // the camera is closed today.
        camera(0).addProperty("days", "1234567".replace(String.valueOf(today), ""));
        EZCamerasActivity list = openList("1");
        jobs.host.click("三年级一班教室");

        assertEquals("不在开放时间", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The same list instance is still current, so the refused click opened no player.
        assertTrue(jobs.host.current() == list);
    }

    @Test
    public void p2pCameraLogsInConnectsToTheDeviceAndShowsItsFrames() throws Exception {
        openList("2");
        assertTrue(jobs.host.screen(), jobs.host.waitFor(() -> jobs.host.screen().contains("直播中")));
        assertTrue(jobs.host.screen().contains("已离线"));
        jobs.host.click("三年级一班教室");

        assertTrue(jobs.host.screen(), jobs.host.current() instanceof MivinoPlayActivity);
        // The P2P player's state is read from the controller the app keeps for this activity.
        CM_PlayerController player = MyPlayerController.getMyPlayerController(jobs.host.current()).getPlayerController();
        // More than two frames means the stream keeps arriving, not that only a first frame was
        // shown.
        assertTrue(jobs.host.waitFor(() -> player.currentStatus() == PlayerData.MonitorStatus.PLAYING
                && player.currentPlayerData().frames > 2));
        assertTrue(player.getCurrentMonitorView().getStateText().startsWith("三年级一班 直播中"));
        assertTrue(jobs.host.waitFor(() -> "当前在线观看人数：1人".equals(text(R.id.tv_watchNum))));
        jobs.host.back();
        // Leaving the player must stop every monitor the controller holds.
        assertEquals(0, player.monitoringNum());
    }
}
