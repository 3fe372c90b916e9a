/*
 * Tests topping up the campus card through the recharge component. topUp logs in, selects a child,
 * fires the go_pay action and waits for RechargePayInformationActivity. Tests then choose an
 * amount and pay type and tap pay. The server side is checked: the setorder request's params, that
 * no orderquery call was made, the orders array, and the card's money. start() resets the server,
 * clears preferences, sets the child index to 0 and marks both seeded children as members.
 */
package com.prinetra.campus.recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.billy.cc.core.component.CC;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.recharge.activity.RechargePayInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Topping up the campus card: the order is placed, the payment never completes, the balance stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class RechargeJobsTest {
    /**
     * Path of the order-placing request; tests count and read the calls recorded for it.
     */
    private static final String SET_ORDER = "/ydzt/parent_cardpay/setorder";
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = ParentsBackend.server();
        server.reset();
        SPUtils.getInstance().clear();
        Constants.CHILD_POSITION = 0;
        // Both children are set as members before every test.
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        server.find("students", "stu_guid", "stu-2").addProperty("member", true);
    }

    /** Top-up opened by the recharge component's go_pay: the fee screen's 充值 handler is bound to no view of it. */
    private RechargePayInformationActivity topUp(String child) {
        assertNull(login());
        ChildBean.changeChild(child);
        CC.obtainBuilder("recharge_component").setActionName("recharge_component_action_go_pay").build()
                .callAsyncCallbackOnMainThread((cc, result) -> { });
        assertTrue(host.waitFor(() -> host.current() instanceof RechargePayInformationActivity));
        // Settling after the screen appears lets its data bind before tests read or tap it.
        host.settle();
        return (RechargePayInformationActivity) host.current();
    }

    /** Taps the first clickable view in the row, as a finger on it does. */
    private boolean tap(View v) {
        // Depth-first, the view itself before its children: the first clickable view gets the
        // click and the search stops, so a clickable row container is clicked rather than its
        // children.
        if (v.isClickable()) {
            v.performClick();
            host.settle();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Logs in as the app does at its start; the message of a failure, else null. */
    private static String login() {
        try {
            return ParentsBackend.login("13800000000", "abc123456");
        } catch (Exception e) {
            // Wraps the checked exception so topUp and the tests need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void wechatTopUpPlacesTheOrderButNothingIsPaid() {
        RechargePayInformationActivity screen = topUp("stu-1");
        // The card's seeded balance is shown.
        assertTrue(host.screen().contains("56.5"));
        host.click("100元");
        ViewGroup types = screen.findViewById(R.id.chooseTypeLayout);
        // Two pay types; the second row is WeChat.
        assertEquals(2, types.getChildCount());
        assertTrue(tap(types.getChildAt(1))); // WeChat
        host.click("rl_pay");

        // Waits for exactly one order request.
        assertTrue(host.waitFor(() -> server.requests(SET_ORDER).size() == 1));
        host.settle();
        SchoolServer.Call order = server.requests(SET_ORDER).get(0);
        // The 100 amount is sent as "100.0", with type "2" for WeChat.
        assertEquals("100.0", order.params.get("money"));
        assertEquals("2", order.params.get("type"));
        // No status query follows, the screen stays open and the card balance is still 56.50.
        assertTrue(server.requests("/ydzt/parent_cardpay/orderquery").isEmpty());
        assertTrue(host.current() instanceof RechargePayInformationActivity);
        assertEquals("56.50", SchoolServer.str(server.find("cards", "stu_guid", "stu-1"), "money"));
    }

    @Test
    public void zeroAmountIsRefusedAndAChildWithoutCardCannotPay() {
        topUp("stu-1");
        host.type("et_money", "0");
        host.click("rl_pay");
        // A zero amount is refused with a toast.
        assertTrue(host.waitFor(() -> "充值金额必须大于0".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // No order was stored.
        assertEquals(0, SchoolServer.array(server.db, "orders").size());

        // Closes the screen before it is opened again for stu-2.
        host.click("back_iv");
        RechargePayInformationActivity screen = topUp("stu-2");
        // stu-2 has no campus card: a toast says so, and the pay button is hidden with GONE.
        assertTrue(host.waitFor(() -> "未查询到该学生的校园卡".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        RelativeLayout pay = screen.findViewById(R.id.rl_pay);
        assertEquals(View.GONE, pay.getVisibility());
    }
}
