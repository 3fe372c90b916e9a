/*
 * Drives the app's start through Splash, Login and Home with AppHost and checks each step against
 * a SchoolServer's request log and data. Every test begins with empty preferences. A launch
 * therefore shows the login screen unless the test first saves a phone and password, in which case
 * the app logs in by itself. The server is reset after each test, so request counts such as the
 * two captcha pictures start from zero.
 */
package com.prinetra.campus.component_login.activity;

import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.SchoolServer;

import static backend.SchoolServer.array;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: Splash, Login and Home against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static final String CAPTCHA = "/passport/tupian/createcode";
    private static final String GET_CODE = "/ydzt/parent_quanxian/getcodeencV2";
    private static final String LOGIN = "/ydzt/parent_quanxian/login_appenc";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // Clearing SPUtils removes any account a previous test saved; a leftover one would skip
        // the login screen that logIn asserts.
        server = AppHost.server();
        SPUtils.getInstance().clear();
    }

    @After
    public void end() throws IOException {
        // Resetting keeps one test's requests and data changes, such as expired sessions or added
        // messages, out of the next test's counts.
        server.reset();
    }

    /** The code on the last captcha picture the server drew. */
    private String captcha() {
        // The newest picture is taken because a refused login draws a fresh one. With no captcha
        // request yet the index is -1 and the call throws.
        List<SchoolServer.Call> drawn = server.requests(CAPTCHA);
        return drawn.get(drawn.size() - 1).session.captcha;
    }

    private void logIn(String pwd) {
        assertTrue(host.launch() instanceof LoginActivity);
        host.type("phone_et", "13800000000");
        host.type("pwd_et", pwd);
        // The code typed is read from the server's session for the last drawn picture, so it
        // always matches the one on screen.
        host.type("et_img_code", captcha());
        host.click("login_btn");
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndANewCaptcha() {
        logIn("abc000000");
        assertTrue(host.waitFor(() -> "账号或密码错误".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        host.settle();
        assertTrue(host.current() instanceof LoginActivity);
        // Two pictures are expected: the one drawn when the screen opened and the new one drawn
        // after the refused login.
        assertEquals(2, server.requests(CAPTCHA).size());
        // No LOGIN request means the password is refused at an earlier step, and the final login
        // call is never made.
        assertTrue(server.requests(LOGIN).isEmpty());
    }

    @Test
    public void rightPasswordReachesHomeWithTheCurrentChild() {
        logIn("abc123456");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // is_auto "0" marks a login typed by the user; the saved-account start sends "1".
        assertEquals("0", server.requests(GET_CODE).get(0).sent.get("is_auto").getAsString());
        assertEquals("stu-1", ChildBean.getChildBean().getId());
        assertEquals("张小明", ChildBean.getChildBean().getName());
        // The password is kept in SPUtils after a success, and that saved value is what
        // startLoggedIn relies on.
        assertEquals("abc123456", SPUtils.getInstance().getString("pwd"));
    }

    /** The account a previous start saved: the app logs in by itself and never shows the login screen. */
    private HomeActivity startLoggedIn() {
        SPUtils.getInstance().put("phone", "13800000000");
        SPUtils.getInstance().put("pwd", "abc123456");
        host.launch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        return (HomeActivity) host.current();
    }

    @Test
    public void nextStartLogsInWithTheSavedAccount() {
        startLoggedIn();
        // With a saved account exactly one LOGIN goes out and no captcha picture is ever drawn.
        assertEquals("1", server.requests(GET_CODE).get(0).sent.get("is_auto").getAsString());
        assertEquals(1, server.requests(LOGIN).size());
        assertTrue(server.requests(CAPTCHA).isEmpty());
        assertEquals("stu-1", ChildBean.getChildBean().getId());
    }

    @Test
    public void expiredSessionLogsInAgainSilentlyAndGoesOn() {
        HomeActivity home = startLoggedIn();
        // Sessions expire only after the first login. The unread message added next gives the
        // message badge a count to show once the app recovers.
        server.expireSessions();
        JsonObject unread = new JsonObject();
        unread.addProperty("is_read", false);
        array(server.db, "messages").add(unread);
        host.leaveAndReturn();
        CommonTabLayout tabs = home.findViewById(R.id.tab_layout);
        // The badge on tab index 1 only turns visible after the app has fetched again behind the
        // expired session.
        assertTrue(host.waitFor(() -> tabs.getMsgView(1).getVisibility() == View.VISIBLE));
        assertEquals("1", ((TextView) tabs.getMsgView(1)).getText().toString());
        // Two LOGIN requests are expected: the one at start and the silent re-login after the
        // expiry.
        assertEquals(2, server.requests(LOGIN).size());
        assertTrue(host.current() instanceof HomeActivity);
    }
}
