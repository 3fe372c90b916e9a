/*
 * Covers account and security, help and feedback, customer service and the card reissue screens,
 * each reached after MineJobsTest.openMine's automatic login. Tests drive the screens through
 * AppHost. They then check the server's JSON records: mostly the parent record found by phone, the
 * feedback, sms and card_orders arrays, and the request log. Preferences are cleared before each
 * test, so the account openMine saves is the only one.
 */
package com.prinetra.campus.component_mine;

import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.prinetra.campus.component_login.activity.LoginActivity;
import com.prinetra.campus.component_mine.activity.AccountsAndSecurityActivity;
import com.prinetra.campus.component_mine.activity.CancelAccountActivity;
import com.prinetra.campus.component_mine.activity.ChangePwdActivity;
import com.prinetra.campus.component_mine.activity.CustomerServicesActivity;
import com.prinetra.campus.component_mine.activity.MessageAuthenticationActivity;
import com.prinetra.campus.component_mine.activity.RemakeCardPayInfoActivity;
import com.prinetra.campus.component_mine.activity.RemakeCardRecordActivity;
import com.prinetra.campus.component_mine.activity.SettingHelpCommonQuestionActivity;
import com.prinetra.campus.component_mine.activity.SettingHelpFeedbackRequestActivity;
import com.prinetra.campus.component_mine.activity.SettingHelpFeedbackSuccessActivity;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.SchoolServer;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account and security, help, customer service and the card reissue. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountJobsTest {
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        SPUtils.getInstance().clear();
    }

    private JsonObject parent() {
        // The record is looked up again on each call, so assertions read the server's current
        // values.
        return server.find("parents", "phone", "13800000000");
    }

    private void waitToast(String text) {
        // The latest toast is polled because it appears only after an asynchronous server answer.
        assertTrue(host.waitFor(() -> text.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    private void openAccountAndSecurity() {
        MineJobsTest.openMine(host);
        host.click("设置");
        host.click("账号与安全");
        // The screen must be current right after the two clicks, without waiting.
        assertTrue(host.current() instanceof AccountsAndSecurityActivity);
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        openAccountAndSecurity();
        host.click("修改密码");
        assertTrue(host.current() instanceof ChangePwdActivity);
        host.type("original_et", "abc000000");
        host.type("new_et", "xyz654321");
        host.type("confirm_et", "xyz654321");
        host.click("menu_tv");
        // The server refuses a wrong old password, and the message is shown in a dialog. Its
        // confirm button leaves the change screen open.
        assertTrue(host.waitFor(() -> host.screen().contains("原密码错误")));
        host.click("确定");
        assertTrue(host.current() instanceof ChangePwdActivity);
        // The stored password is unchanged after the refusal.
        assertEquals("abc123456", str(parent(), "pwd"));
        // Only the old password is retyped; the new and confirm fields still hold their earlier
        // text.
        host.type("original_et", "abc123456");
        host.click("menu_tv");
        assertTrue(host.waitFor(() -> "xyz654321".equals(str(parent(), "pwd"))));
        // The saved preference is updated along with the server.
        assertEquals("xyz654321", SPUtils.getInstance().getString("pwd"));
        // the next silent login (the session expired) uses the new password
        server.expireSessions();
        host.back();
        host.back();
        assertTrue(host.current() instanceof HomeActivity);
        host.leaveAndReturn();
        // A second LOGIN request proves the silent re-login happened after returning to Home.
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_quanxian/login_appenc").size() == 2));
        // Entry 1 is the re-login, and its pwd field must carry the new password.
        assertEquals("xyz654321", server.requests("/ydzt/parent_quanxian/login_appenc").get(1).sent.get("pwd").getAsString());
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        openAccountAndSecurity();
        host.click("注销账号");
        assertTrue(host.current() instanceof CancelAccountActivity);
        assertTrue(host.waitFor(() -> host.screen().contains("账号处于安全状态")));
        host.click("btn_cancel");
        // Without the agreement box checked, the cancel button leaves the user on this screen.
        assertTrue(host.current() instanceof CancelAccountActivity);
        host.click("check_box");
        host.click("btn_cancel");
        assertTrue(host.current() instanceof MessageAuthenticationActivity);
        List<SchoolServer.Call> pictures = server.requests("/ydzt/parent_zhuxiao/tpyzm");
        assertTrue(host.waitFor(() -> !pictures.isEmpty()));
        host.type("et_phone", "13800000000");
        // The picture code for the cancel flow is kept in the server session under cancel_captcha,
        // taken from the newest tpyzm request.
        host.type("et_img_code", pictures.get(pictures.size() - 1).session.values.get("cancel_captcha"));
        host.click("tv_sms_code");
        assertTrue(host.waitFor(() -> array(server.db, "sms").size() == 1));
        // The SMS code is read from the first record of the server's sms array.
        host.type("et_code", str(array(server.db, "sms").get(0).getAsJsonObject(), "code"));
        host.click("tv_next");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity));
        // Cancelling clears the open flag on the parent record instead of removing it, and the app
        // returns to login.
        assertFalse(parent().get("open").getAsBoolean());
        // logging in again with the same account is refused
        List<SchoolServer.Call> captchas = server.requests("/passport/tupian/createcode");
        assertTrue(host.waitFor(() -> !captchas.isEmpty()));
        host.type("phone_et", "13800000000");
        host.type("pwd_et", "abc123456");
        host.type("et_img_code", captchas.get(captchas.size() - 1).session.captcha);
        host.click("login_btn");
        // The cancelled account is refused with the same message a wrong password gets.
        waitToast("账号或密码错误");
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void cancelAgreementOpensTheServersPage() throws Exception {
        openAccountAndSecurity();
        host.click("注销账号");
        assertTrue(host.waitFor(() -> host.screen().contains("账号处于安全状态")));
        host.click("tv_toast");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        // The test fetches the address from the homeUrl extra itself, and the page there must
        // contain the agreement text.
        try (InputStream in = new URL(host.current().getIntent().getStringExtra("homeUrl")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("注销协议"));
        }
    }

    @Test
    public void helpAndFeedbackIsStored() {
        MineJobsTest.openMine(host);
        AtomicReference<CCResult> answer = new AtomicReference<>();
        // The component is called by name and action through CC. The callback stores the result it
        // receives on the main thread.
        CC.obtainBuilder("mine_component").setActionName("mine_component_action_goto_settinghelpcommonquestionactivity")
                .build().callAsyncCallbackOnMainThread((cc, result) -> answer.set(result));
        assertTrue(host.waitFor(() -> host.current() instanceof SettingHelpCommonQuestionActivity));
        // A true code item reports that the action ran.
        assertTrue(answer.get().<Boolean>getDataItem("code"));
        assertTrue(host.waitFor(() -> host.screen().contains("忘记密码怎么办？")));
        host.click("rl_opinion");
        assertTrue(host.current() instanceof SettingHelpFeedbackRequestActivity);
        assertTrue(host.waitFor(() -> host.screen().contains("使用建议")));
        host.click("使用建议");
        host.click("tv_push");
        assertTrue(host.current() instanceof SettingHelpFeedbackRequestActivity);
        // Pushing with a type chosen but no text stores no feedback.
        assertEquals(0, array(server.db, "feedback").size());
        host.type("et_content", "希望增加夜间模式");
        host.click("tv_push");
        assertTrue(host.waitFor(() -> host.current() instanceof SettingHelpFeedbackSuccessActivity));
        JsonObject fb = array(server.db, "feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", str(fb, "content"));
        // The chosen category must be stored as type "2", and stu_guid must be the current child.
        assertEquals("2", str(fb, "type"));
        assertEquals("stu-1", str(fb, "stu_guid"));
    }

    @Test
    public void customerServiceShowsTheSchoolsNumber() {
        MineJobsTest.openMine(host);
        // The screen is opened with an explicit intent rather than from the menu.
        host.current().startActivity(new Intent(host.current(), CustomerServicesActivity.class));
        host.settle();
        assertTrue(host.current() instanceof CustomerServicesActivity);
        String number = str(server.find("schools", "sch_guid", "sch-1"), "service_number");
        // screen() is expected to render a TextView as its id name, a colon and its text, so the
        // number must sit in tv_customer_phone.
        assertTrue(host.waitFor(() -> host.screen().contains("tv_customer_phone: " + number)));
    }

    @Test
    public void reissueRequestStaysUnpaid() {
        MineJobsTest.openMine(host);
        JsonObject order = new JsonObject();
        for (String[] f : new String[][]{{"c_guid", "card-1"}, {"uid", "par-1"}, {"stu_guid", "stu-1"}, {"stu_name", "张小明"},
                {"xuehao", "20230101"}, {"school_name", "第一小学"}, {"money", "20.00"}, {"status", "0"}, {"insert_time", "1700000000"}}) {
            order.addProperty(f[0], f[1]);
        }
        // The object added is the stored order itself, so later checks on it read whatever the
        // server writes into it.
        array(server.db, "card_orders").add(order);
        // the reissue is reached from its own screen (the Mine menu path first asks the service centre about membership)
        Bundle bundle = new Bundle();
        // The record screen reads the current child from the CHILDBEAN extra.
        bundle.putSerializable("CHILDBEAN", ChildBean.getChildBean());
        host.current().startActivity(new Intent(host.current(), RemakeCardRecordActivity.class).putExtras(bundle));
        host.settle();
        assertTrue(host.waitFor(() -> host.screen().contains("20230101")));
        host.click("tv_pay_now");
        assertTrue(host.waitFor(() -> host.current() instanceof RemakeCardPayInfoActivity));
        host.click("rl_wechat_pay");
        host.click("tv_pay_now");
        // The wait is on the order request itself; settle then lets its answer be handled.
        assertTrue(host.waitFor(() -> !server.requests("/ydzt/parent_buka/setbukaorder").isEmpty()));
        host.settle();
        assertTrue(host.current() instanceof RemakeCardPayInfoActivity);
        assertEquals("0", str(order, "status"));
        // The order stays at status "0" but records pay_type "2" for the wechat choice, while the
        // pay info screen stays open.
        assertEquals("2", str(order, "pay_type"));
    }
}
