/*
 * Drives the scanner end to end. SceneCamera replaces the camera, Device.scan holds a code in
 * front of it, and assertions check where the app lands and what the SchoolServer recorded. Each
 * test logs in by saving a phone and password in preferences and launching the app, which signs
 * the saved account in by itself. Before that, start clears preferences and installs the cameras;
 * end resets the server after each test. scan taps the opener, waits for ScanActivity, presents
 * the code and waits until ScanActivity is left, so each test then inspects the screen the scan
 * led to.
 */
package com.prinetra.campus.component_scan;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.Device;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.prinetra.campus.component_login.activity.BindCheckInfoActivity;
import com.prinetra.campus.component_login.activity.BindSaveActivity;
import com.prinetra.campus.component_scan.activity.ScanActivity;
import com.prinetra.campus.component_scan.activity.ScanFailActivity;
import com.prinetra.campus.component_scan.activity.ScanSwingCardActivity;
import com.prinetra.campus.component_scan.activity.ScanSwingCardSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner, opened as this build shows it (the bind screen's scan icon; the campus grid's 扫码打卡 when
 * the school offers it), reads a printed code held in front of the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SceneCamera.class)
public class ScanJobsTest {
    /**
     * The check-in path, polled in the refused-device test to know the request went out.
     */
    private static final String CHECK_IN = "/ydzt/parent_scan/addkq";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        // Camera permission is granted up front, so no scanner opening stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SPUtils.getInstance().clear();
        // Registers the back and front cameras and resets the photo to null, so each test starts
        // with no photo set for the camera to take.
        SceneCamera.install();
    }

    /** The saved account logs in by itself and lands there (a parent without a child: on the bind screen). */
    private void logIn(String phone, Class<? extends Activity> lands) {
        // The keys phone and pwd hold the account the app signs in with at launch.
        SPUtils.getInstance().put("phone", phone);
        SPUtils.getInstance().put("pwd", "abc123456");
        host.launch();
        assertTrue(host.waitFor(() -> lands.isInstance(host.current())));
        // Lets the landing screen finish its work before the next tap.
        host.settle();
    }

    @After
    public void end() throws IOException {
        // Resetting after each test puts the seeded data back for the next, since this server
        // comes from AppHost rather than being reset in start.
        server.reset();
    }

    /** The scanner opened by that tap, with that code held in front of the camera. */
    private void scan(String opener, String code) throws Exception {
        host.click(opener);
        assertTrue(host.waitFor(() -> host.current() instanceof ScanActivity));
        // Device.scan presents the code to the open scanner through the host.
        Device.scan(host, code);
        assertTrue(host.waitFor(() -> !(host.current() instanceof ScanActivity)));
        host.settle();
    }

    /**
     * Resolves an id by its name on the current activity; a name with no view fails the test with
     * an exception rather than returning text.
     */
    private String text(String id) {
        return ((TextView) host.current().findViewById(host.current().getResources()
                .getIdentifier(id, "id", host.current().getPackageName()))).getText().toString();
    }

    @Test
    public void studentCodeFillsTheBindFormAndBindsTheChild() throws Exception {
        logIn("13800000009", BindCheckInfoActivity.class);
        // The scan icon of the bind screen is menu_iv; a student code fills the form in place, so
        // the bind screen stays current.
        scan("menu_iv", "XSM-3-7F2A91");
        assertTrue(host.current() instanceof BindCheckInfoActivity);
        assertEquals("刘洋", text("name_et"));
        assertEquals("实验小学", text("tv_sch"));
        assertEquals("三年级一班", text("tv_class"));
        // tv_option moves on to BindSaveActivity, and finish_btn there completes the binding.
        host.click("tv_option");
        assertTrue(host.waitFor(() -> host.current() instanceof BindSaveActivity));
        host.click("finish_btn");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity
                && ChildBean.getChildList() != null && ChildBean.getChildList().size() == 1));
        // The one bound child must be stu-3, the student the scanned code names.
        assertEquals("stu-3", ChildBean.getChildList().get(0).getId());
    }

    @Test
    public void anUnknownCodeOrACheckInCodeFailsAtTheBindScanner() throws Exception {
        logIn("13800000009", BindCheckInfoActivity.class);
        scan("menu_iv", "HELLO-WORLD-42");
        assertTrue(host.current() instanceof ScanFailActivity);
        // Going back returns to the bind screen, so a second code can be tried from the same
        // opener.
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
        // A check-in code is also refused by the bind scanner.
        scan("menu_iv", "KQJ-GATE-01");
        assertTrue(host.current() instanceof ScanFailActivity);
        // Neither scan bound anything: par-9 still has no children.
        assertEquals(0, server.find("parents", "uid", "par-9").getAsJsonArray("children").size());
    }

    @Test
    public void checkInCodeTakesAFacePhotoAndRecordsTheCheckIn() throws Exception {
        logIn("13800000000", HomeActivity.class); // the school's grid offers 扫码打卡 (op 1011)
        scan("扫码打卡", "KQJ-GATE-01");
        assertTrue(host.current() instanceof ScanSwingCardActivity);
        assertTrue(host.screen(), host.screen().contains("张小明"));
        // Set before the tap so the still taken is the face JPEG; left null, the camera would hand
        // over zero bytes.
        SceneCamera.photo = SceneCamera.facePhoto();
        host.click("tv_sure"); // the take-photo button, pressed and released
        assertTrue(host.waitFor(() -> host.current() instanceof ScanSwingCardSuccessActivity));
        // The first stored check-in must belong to stu-1, and its head field names an uploaded
        // file in server.files that is not empty.
        JsonObject checkIn = server.db.getAsJsonObject("scan").getAsJsonArray("checkins").get(0).getAsJsonObject();
        assertEquals("stu-1", checkIn.get("stu_guid").getAsString());
        assertTrue(server.files.get(checkIn.get("head").getAsString()).length > 0);
        assertTrue(host.screen(), host.screen().contains("打卡成功") && host.screen().contains("张小明"));
    }

    @Test
    public void deviceOfAnotherSchoolIsRefusedAndTheCameraShowsAgain() throws Exception {
        logIn("13800000000", HomeActivity.class); // the school's grid offers 扫码打卡 (op 1011)
        scan("扫码打卡", "KQJ-ZX-01");
        assertTrue(host.current() instanceof ScanSwingCardActivity);
        SceneCamera.photo = SceneCamera.facePhoto();
        host.click("tv_sure"); // the take-photo button, pressed and released
        // Waits for the check-in request to go out, then settles so the refusal is handled.
        assertTrue(host.waitFor(() -> !server.requests(CHECK_IN).isEmpty()));
        host.settle();
        assertTrue(host.screen(), host.current() instanceof ScanSwingCardActivity);
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.camera_view).getVisibility());
        // The device is refused: the camera view is visible again and no check-in was stored.
        assertEquals(0, server.db.getAsJsonObject("scan").getAsJsonArray("checkins").size());
    }
}
