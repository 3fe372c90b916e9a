/*
 * Tests the service centre and the membership gate in front of school fees, using the
 * ParentsBackend server and CC calls made as the campus grid makes them. start resets the server,
 * clears preferences and selects the first child. asParent then logs in and fires the action
 * asynchronously, gathering each CCResult in a list the test polls. A seeded non-member is offered
 * the package and never gets a fee list. Marking stu-1 as a member in the server data before the
 * call sends the same action straight to the fee screens.
 */
package com.prinetra.campus.component_service_center;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.component_service_center.activity.OpenServiceAlipayAndWechatActivity;
import com.prinetra.campus.component_service_center.activity.ServiceCenterHomeActivity;
import com.prinetra.campus.recharge.activity.RechargeHomeActivity;
import com.prinetra.campus.recharge.activity.RechargePaymentHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The service centre and the membership gate, school fees (a gated feature), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class ServiceCenterJobsTest {
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = ParentsBackend.server();
        server.reset();
        SPUtils.getInstance().clear();
        Constants.CHILD_POSITION = 0;
    }

    /** The parent logs in; then the campus grid's entry is called as the grid calls it. */
    private List<CCResult> asParent(String component, String action) {
        // Login must succeed before the component is called.
        assertNull(login());
        List<CCResult> results = new ArrayList<>();
        // The list stays empty until the component answers on the main thread, so callers poll it
        // with waitFor.
        CC.obtainBuilder(component).setActionName(action).build().callAsyncCallbackOnMainThread((cc, result) -> results.add(result));
        return results;
    }

    /** Logs in as the app does at its start; the message of a failure, else null. */
    private static String login() {
        try {
            return ParentsBackend.login("13800000000", "abc123456");
        } catch (Exception e) {
            // Wrapping the checked exception lets callers use login without declaring it, and any
            // failure still fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void serviceCentreShowsTheStatusAndThePackageButPaysNothing() {
        asParent("service_component", "service_component_action_home");
        assertTrue(host.waitFor(() -> host.current() instanceof ServiceCenterHomeActivity));
        assertTrue(host.screen().contains("开通会员服务，乐享贴心服务"));

        host.click("tv_open");
        assertTrue(host.waitFor(() -> host.current() instanceof OpenServiceAlipayAndWechatActivity));
        // Waits for the package price and the payment note, both filled in once the data arrives.
        assertTrue(host.waitFor(() -> host.screen().contains("108.00元") && host.screen().contains("支付宝、微信均可支付")));
        String screen = host.screen();
        assertTrue(screen, screen.contains("120.00元") && screen.contains("张小红") && screen.contains("支付宝、微信均可支付"));
        // tv_pay only shows a contact message: no setorder request is sent and the current child
        // stays a non-member.
        host.click("tv_pay");
        assertTrue(host.screen().contains("请联系客服开通"));
        assertTrue(server.requests("/ydzt/parent_v4pay/setorder").isEmpty());
        assertFalse(ChildBean.getChildBean().isOpenService());
        host.click("张小红"); // a tap on the second child's row, off the tick, takes that child in too
        // With the second child taken in, the button text counts two children.
        assertTrue(host.waitFor(() -> host.screen().contains("开通2个孩子")));
    }

    @Test
    public void nonMemberAskingForFeesIsOfferedThePackageAndGetsNoFees() {
        List<CCResult> results = asParent("recharge_component", "recharge_component_action_go_home");
        assertTrue(host.waitFor(() -> host.current() instanceof OpenServiceAlipayAndWechatActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("108.00元") && host.screen().contains("支付宝、微信均可支付")));

        // Leaving the offer with back_iv ends the gate: the caller gets a failed result and no
        // activity is left open.
        host.click("back_iv");
        assertTrue(host.waitFor(() -> !results.isEmpty()));
        assertFalse(results.get(0).isSuccess());
        assertTrue(host.current() == null);
        // A non-member never has the fee list requested.
        assertTrue(server.requests("/ydzt/parent_fee/getfeelistbystu").isEmpty());
    }

    @Test
    public void memberGoesStraightToTheFeesAndTheirHistory() {
        // The member flag is set in the server data before login, so the gate lets the call
        // through.
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        asParent("recharge_component", "recharge_component_action_go_home");
        assertTrue(host.waitFor(() -> host.current() instanceof RechargeHomeActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("2026年秋季学期校服费")));
        assertTrue(host.screen().contains("¥180.00"));
        // A member skips the package lookup: vippayinfo is never requested.
        assertTrue(server.requests("/ydzt/parent_service/vippayinfo").isEmpty());

        host.click("缴费记录");
        assertTrue(host.waitFor(() -> host.current() instanceof RechargePaymentHistoryActivity));
        // The history lists the textbook fee and not the uniform fee shown on the fee home screen.
        assertTrue(host.waitFor(() -> host.screen().contains("2026年秋季学期课本费")));
        assertFalse(host.screen().contains("2026年秋季学期校服费"));
    }
}
