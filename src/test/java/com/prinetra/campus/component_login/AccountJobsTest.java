/*
 * Runs the account flows around the login end to end against the SchoolServer that AppHost
 * provides: captcha and SMS checks, registration, password reset, entry by partner token,
 * password-change prompts, agreement pages, the version check and Home's start-up popups. Before
 * each test SPUtils is cleared so no saved login or seen-flag carries over. After each test
 * server.reset() restores the data the tests edit in place through parent() and find(). Tests act
 * through host by view id or visible text, then use host.waitFor until the screen, toast or server
 * request shows the step took effect.
 */
package com.prinetra.campus.component_login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.prinetra.campus.component_login.activity.BindCheckInfoActivity;
import com.prinetra.campus.component_login.activity.EnterHYJGXActivity;
import com.prinetra.campus.component_login.activity.ForgetActivity;
import com.prinetra.campus.component_login.activity.LoginActivity;
import com.prinetra.campus.component_login.activity.LoginCheckActivity;
import com.prinetra.campus.component_login.activity.RegisterActivity;
import com.prinetra.campus.component_login.activity.SetPwdActivity;
import com.prinetra.campus.component_mine.activity.ChangePwdActivity;
import com.prinetra.campus.component_mine.activity.MyChildrenActivity;
import com.prinetra.campus.component_mine.activity.SettingAboutUsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import backend.SchoolServer;

import static backend.SchoolServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account jobs around the login and what Home shows at its start, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800000000";
    private static final String WRONG_CODE = "短信验证码错误";
    /** Never issued: the stand-in's codes have six digits from 100000 up. */
    private static final String NOT_SENT = "000000";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // The server comes from AppHost rather than being built here, and end resets it, so
        // records edited by one test do not carry into the next.
        server = AppHost.server();
        // With no saved phone and password, launch stops on the login screen, which logIn asserts.
        // startLoggedIn fills these preferences to get the opposite.
        SPUtils.getInstance().clear();
    }

    @After
    public void end() throws Exception {
        server.reset();
    }

    /**
     * Returns the parent record whose phone matches, or null when there is none, as the
     * registration test checks before registering. Tests add properties to this object to change
     * what the server answers.
     */
    private JsonObject parent(String phone) {
        return server.find("parents", "phone", phone);
    }

    /** The code on the captcha picture the server drew last (read before it is used). */
    private String captcha() {
        // Waits until the last recorded draw carries a code on its session, then reads that same
        // last entry, so the code typed belongs to the latest picture.
        List<SchoolServer.Call> drawn = server.requests("/passport/tupian/createcode");
        assertTrue(host.waitFor(() -> !drawn.isEmpty() && drawn.get(drawn.size() - 1).session.captcha != null));
        return drawn.get(drawn.size() - 1).session.captcha;
    }

    private void waitToast(String text) {
        // String.valueOf turns a missing toast into the text "null" instead of throwing, so the
        // wait just keeps polling. The expected text doubles as the failure message.
        assertTrue(text, host.waitFor(() -> text.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    /**
     * Fills phone, password and the latest captcha and taps login, leaving the outcome to the
     * caller. Launch must land on the login screen, so preferences must hold no login.
     */
    private void logIn(String phone, String pwd) {
        assertTrue(host.launch() instanceof LoginActivity);
        host.type("phone_et", phone);
        host.type("pwd_et", pwd);
        host.type("et_img_code", captcha());
        host.click("login_btn");
    }

    /** Starts a screen by its intent, as another app or the hidden entry would. */
    private void open(Class<? extends Activity> screen, Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        // setClass fills in the given intent and returns it. NEW_TASK is required because the
        // start comes from the application context, not from an activity.
        app.startActivity(extras.setClass(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
    }

    /**
     * Stores a phone and password so that launch logs in by itself. The wait then confirms it ends
     * on Home, which is returned.
     */
    private HomeActivity startLoggedIn() {
        SPUtils.getInstance().put("phone", PHONE);
        SPUtils.getInstance().put("pwd", "abc123456");
        host.launch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        return (HomeActivity) host.current();
    }

    @Test
    public void newDeviceNeedsTheSmsCodeThenLogsIn() {
        // An empty devices list makes this login count as one from a new device, which routes it
        // to LoginCheckActivity.
        parent(PHONE).add("devices", new JsonArray());
        logIn(PHONE, "abc123456");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginCheckActivity));
        host.click("register_code_tv");
        assertTrue(host.waitFor(() -> server.smsCode(PHONE) != null));
        host.type("code_et", NOT_SENT);
        host.click("register_btn");
        waitToast(WRONG_CODE);
        assertTrue(host.current() instanceof LoginCheckActivity);
        host.type("code_et", server.smsCode(PHONE));
        host.click("register_btn");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // Once the code is accepted one device is recorded. The login endpoint is called twice:
        // once before the SMS check and once after it.
        assertEquals(1, parent(PHONE).getAsJsonArray("devices").size());
        assertEquals(2, server.requests("/ydzt/parent_quanxian/login_appenc").size());
    }

    @Test
    public void registeredAccountLogsInAndIsAskedToBindAChild() {
        String phone = "13900000001";
        open(RegisterActivity.class, new Intent());
        assertTrue(host.current() instanceof RegisterActivity);
        host.type("phone_et", phone);
        host.type("et_img_code", captcha());
        host.click("register_code_tv");
        assertTrue(host.waitFor(() -> server.smsCode(phone) != null));
        host.type("pwd_et", "new123456");
        host.type("code_et", NOT_SENT);
        host.click("register_btn");
        // On the register screen the wrong-code message is looked for in the visible text rather
        // than as a toast, and no parent record may exist yet.
        assertTrue(host.waitFor(() -> host.screen().contains(WRONG_CODE)));
        assertNull(parent(phone));
        host.type("code_et", server.smsCode(phone));
        host.click("register_btn");
        // a new account has no child yet: after the login the app asks to bind one
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
        assertEquals("new123456", str(parent(phone), "pwd"));
        // The first login request carries the newly registered phone as user, so registering went
        // straight on to logging in.
        assertEquals(phone, server.requests("/ydzt/parent_quanxian/login_appenc").get(0).sent.get("user").getAsString());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheOldOneRefused() {
        assertTrue(host.launch() instanceof LoginActivity);
        host.click("forget_tv");
        assertTrue(host.current() instanceof ForgetActivity);
        host.type("et_phone", PHONE);
        host.type("et_img_code", captcha());
        host.click("tv_sms_code");
        assertTrue(host.waitFor(() -> server.smsCode(PHONE) != null));
        host.type("et_code", NOT_SENT);
        host.click("tv_next");
        waitToast(WRONG_CODE);
        assertTrue(host.current() instanceof ForgetActivity);
        host.type("et_code", server.smsCode(PHONE));
        host.click("tv_next");
        assertTrue(host.waitFor(() -> host.current() instanceof SetPwdActivity));
        host.type("et_pwd", "new654321");
        host.type("et_confirm_pwd", "new654321");
        host.click("tv_finish");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity));
        // The record already holds the new password when the old one is tried again on the same
        // login screen.
        assertEquals("new654321", str(parent(PHONE), "pwd"));
        host.type("phone_et", PHONE);
        host.type("pwd_et", "abc123456");
        host.type("et_img_code", captcha());
        host.click("login_btn");
        waitToast("账号或密码错误");
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void partnerAppTokenOpensHomeForItsAccount() {
        // Ties the token to this parent so the token entry can resolve it. The test then checks
        // the token reached the oauth endpoint and this phone was saved as the logged-in one.
        parent(PHONE).addProperty("partner_token", "hjy-7f3a");
        open(EnterHYJGXActivity.class, new Intent().putExtra("token", "hjy-7f3a"));
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        assertEquals("hjy-7f3a", server.requests("/guangxi/ydzt_parent_hejiaoyu/oauthLogin").get(0).param("token"));
        assertEquals(PHONE, SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void unknownPartnerTokenEndsOnTheLoginScreen() {
        // No parent carries this token, so the entry ends on the login screen with a toast.
        open(EnterHYJGXActivity.class, new Intent().putExtra("token", "hjy-unknown"));
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity));
        waitToast("授权已失效，请从和教育重新进入");
    }

    @Test
    public void initialPasswordMustBeChangedBeforeHome() {
        // init_pwd is set to the same password used to log in, and the prompt must appear before
        // Home.
        parent(PHONE).addProperty("init_pwd", "abc123456");
        logIn(PHONE, "abc123456");
        assertTrue(host.waitFor(() -> host.screen().contains("为了您的账户安全，请前往修改初始密码")));
        host.click("确认");
        assertTrue(host.waitFor(() -> host.current() instanceof ChangePwdActivity));
    }

    @Test
    public void weakOrOldPasswordPromptsCanBePutOff() {
        // An all-digit eight-character password is expected to draw the low-strength prompt, and
        // putting it off still reaches Home.
        parent(PHONE).addProperty("pwd", "12345678");
        logIn(PHONE, "12345678");
        assertTrue(host.waitFor(() -> host.screen().contains("当前密码强度过低，建议修改密码")));
        host.click("下次再说");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // a strong password last changed long ago: the periodic reminder
        parent(PHONE).addProperty("pwd", "abc123456");
        // A strong password changed 200 days ago should draw the periodic reminder. Home is
        // finished and preferences are cleared so the next launch shows the login screen that
        // logIn expects.
        parent(PHONE).addProperty("pwd_time", LocalDate.now().minusDays(200).toString());
        host.current().finish();
        host.settle();
        SPUtils.getInstance().clear();
        logIn(PHONE, "abc123456");
        assertTrue(host.waitFor(() -> host.screen().contains("为了您的账户安全，请定期修改密码")));
    }

    @Test
    public void agreementAndPrivacyOpenTheServersPages() throws Exception {
        assertTrue(host.launch() instanceof LoginActivity);
        // Waits until the login screen has saved agreement_url before tapping the link that opens
        // it.
        assertTrue(host.waitFor(() -> !SPUtils.getInstance().getString("agreement_url").isEmpty()));
        host.click("tv_user_rule");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        String url = host.current().getIntent().getStringExtra("homeUrl");
        assertEquals(server.url() + "/web/agreement.html", url);
        // The page is fetched over HTTP too, so the URL is shown to serve the agreement, not just
        // to be carried by the intent.
        assertTrue(fetch(url).contains("用户协议"));
        host.back();
        host.click("tv_private_rule");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        assertTrue(fetch(host.current().getIntent().getStringExtra("homeUrl")).contains("隐私政策"));
    }

    /**
     * Reads the whole body as UTF-8. Try-with-resources closes the stream even if reading throws.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void newerVersionIsOfferedAndTheSameOneIsUpToDate() {
        JsonObject app = server.db.getAsJsonObject("app");
        // 46 is above the 45 the second check treats as the app's own, so Home offers V4.2.0 and
        // sets new_version.
        app.addProperty("version_code", 46);
        app.addProperty("version_name", "4.2.0");
        startLoggedIn();
        assertTrue(host.waitFor(() -> host.screen().contains("发现新版本 V4.2.0")));
        assertTrue(SPUtils.getInstance().getBoolean("new_version"));
        // About-us asks again when told to: with the version the app has, it is up to date
        app.addProperty("version_code", 45);
        host.current().startActivity(new Intent(host.current(), SettingAboutUsActivity.class));
        host.settle();
        host.click("检查更新");
        waitToast("已是最新版本");
    }

    @Test
    public void homePopupsComeOneAResumeInOrderAndTheReminderOnceADay() {
        JsonObject ad = new JsonObject();
        ad.addProperty("redirect_url", server.url() + "/web/agreement.html");
        ad.addProperty("title", "亲子运动会报名");
        ad.addProperty("img", "");
        // School sch-1 gets an ad and student stu-1 a service ending in five days. Home then has
        // three popups to show: the privacy guide, the ad and the expiry reminder.
        server.find("schools", "sch_guid", "sch-1").add("ad", ad);
        server.find("students", "stu_guid", "stu-1").addProperty("service_end", LocalDate.now().plusDays(5).toString());
        // a fresh install: the privacy guide of this version not seen yet (an earlier test's Home may have shown it)
        SPUtils.getInstance(WorkConstants.Companion.getSP_SYS()).clear();
        startLoggedIn();
        assertTrue(host.waitFor(() -> host.screen().contains("我们依照隐私政策保护您和孩子的个人信息。")));
        // Each leave and return gives one resume, and on each the next popup in line is expected.
        host.leaveAndReturn();
        assertTrue(host.waitFor(() -> host.screen().contains("亲子运动会报名")));
        host.leaveAndReturn();
        assertTrue(host.waitFor(() -> host.screen().contains("服务到期提醒")));
        // Counting the expiry requests now lets the later wait tell that coming back to Home asked
        // again.
        int asked = server.requests("/ydzt/parent_common/getExpireStuList").size();
        host.click("tv_pay_now");
        assertTrue(host.waitFor(() -> host.current() instanceof MyChildrenActivity));
        host.back();
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_common/getExpireStuList").size() > asked));
        // Settles so whatever that request queued has run before checking that the reminder is not
        // shown a second time that day.
        host.settle();
        // shown today already: not again
        assertTrue(host.current() instanceof HomeActivity);
        assertFalse(host.screen().contains("服务到期提醒"));
    }
}
