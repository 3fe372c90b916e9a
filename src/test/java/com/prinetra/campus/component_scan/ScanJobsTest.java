package com.prinetra.campus.component_scan;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 and J40: the campus menu's scanner reads a printed code held in front of the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SceneCamera.class)
public class ScanJobsTest {
    private static final String CHECK_IN = "/ydzt/parent_scan/addkq";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SPUtils.getInstance().clear();
        SceneCamera.install();
        SPUtils.getInstance().put("phone", "13800000000");
        SPUtils.getInstance().put("pwd", "abc123456");
        host.launch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        host.settle();
    }

    @After
    public void end() throws IOException {
        server.reset();
    }

    /** 扫一扫 from the campus tab's menu, with that code held in front of the camera. */
    private void scan(String code) throws Exception {
        host.click("menu_iv");
        host.click("扫一扫");
        assertTrue(host.waitFor(() -> host.current() instanceof ScanActivity));
        SceneCamera.surfacesCreated(host.current().getWindow().getDecorView());
        SceneCamera.showQrCode(code);
        assertTrue(host.waitFor(() -> !(host.current() instanceof ScanActivity)));
        host.settle();
    }

    private String text(String id) {
        return ((TextView) host.current().findViewById(host.current().getResources()
                .getIdentifier(id, "id", host.current().getPackageName()))).getText().toString();
    }

    @Test
    public void j14StudentCodeFillsTheBindFormAndBindsTheChild() throws Exception {
        scan("XSM-3-7F2A91");
        assertTrue(host.current() instanceof BindCheckInfoActivity);
        assertEquals("刘洋", text("name_et"));
        assertEquals("实验小学", text("tv_sch"));
        assertEquals("三年级一班", text("tv_class"));
        host.click("tv_option");
        assertTrue(host.waitFor(() -> host.current() instanceof BindSaveActivity));
        host.click("finish_btn");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity
                && ChildBean.getChildList() != null && ChildBean.getChildList().size() == 3));
        assertEquals("stu-3", ChildBean.getChildList().get(2).getId());
    }

    @Test
    public void j14CodeOfAChildAlreadyBoundIsRefusedAndAnUnknownCodeFails() throws Exception {
        scan("XSM-1-C4E05B");
        assertTrue(host.current() instanceof BindCheckInfoActivity);
        host.click("tv_option");
        assertTrue(host.waitFor(() -> "该学生已绑定到您的账号".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(host.current() instanceof BindCheckInfoActivity);
        host.back();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        scan("HELLO-WORLD-42");
        assertTrue(host.current() instanceof ScanFailActivity);
        assertEquals(2, ChildBean.getChildList().size());
    }

    /** Presses and releases the take-photo button. */
    private void pressTakePhoto() {
        View sure = host.current().findViewById(R.id.tv_sure);
        long now = SystemClock.uptimeMillis();
        sure.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sure.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 5, 5, 0));
        host.settle();
    }

    @Test
    public void j40CheckInCodeTakesAFacePhotoAndRecordsTheCheckIn() throws Exception {
        scan("KQJ-GATE-01");
        assertTrue(host.current() instanceof ScanSwingCardActivity);
        assertTrue(host.screen(), host.screen().contains("张小明"));
        // a covered lens gives no picture: the server refuses it and the camera shows again
        pressTakePhoto();
        assertTrue(host.current() instanceof ScanSwingCardActivity);
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.camera_view).getVisibility());
        assertEquals(0, server.db.getAsJsonObject("scan").getAsJsonArray("checkins").size());
        SceneCamera.photo = SceneCamera.facePhoto();
        pressTakePhoto();
        assertTrue(host.waitFor(() -> host.current() instanceof ScanSwingCardSuccessActivity));
        assertEquals(2, server.requests(CHECK_IN).size());
        assertEquals("stu-1", server.db.getAsJsonObject("scan").getAsJsonArray("checkins")
                .get(0).getAsJsonObject().get("stu_guid").getAsString());
        assertTrue(host.screen(), host.screen().contains("张小明"));
    }
}
