/*
 * Sends the broadcasts a push service delivers, and starts a vendor channel's click activity, then
 * follows the app through AppHost. It checks which screen opens, which child is current, and what
 * the SchoolServer was asked. The requests recorded under LOGIN and BANNER are the evidence, and
 * the stuid of the last banner request shows which child Home loaded for. Each test starts from
 * cleared preferences holding a saved phone and password, and with no child picked.
 */
package com.prinetra.app.common_work_parents.receiver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.pridavio.thirdpushmodule.target.huawei.HuaweiLoadActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.SchoolServer;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the push service hands the app (JPush broadcasts, a vendor channel's click activity) opens and refreshes it. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Paths whose recorded requests the tests inspect: the login carries the push registration id,
     * and the banner request carries the current child's stuid.
     */
    private static final String LOGIN = "/ydzt/parent_quanxian/login_appenc";
    private static final String BANNER = "/ydzt/parent_shouye/bannernew";

    private SchoolServer server;
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        // Preferences are cleared, then the saved account is put back, so the app has an account
        // to log in with when it starts.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("phone", "13800000000");
        SPUtils.getInstance().put("pwd", "abc123456");
        // the app starts afresh: no child picked yet
        Constants.CHILD_POSITION = 0;
        Constants.child_stuid = null;
    }

    /** A broadcast as the JPush service sends it to the app. */
    private void jpush(String action, String key, String value) {
        // The app's package name serves both as category and as target package, and setPackage
        // limits delivery to receivers in the app.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        if (key != null) intent.putExtra(key, value);
        app.sendBroadcast(intent);
        // settle lets the app finish the work the broadcast starts before the caller asserts.
        host.settle();
    }

    private String lastBannerChild() {
        List<SchoolServer.Call> calls = server.requests(BANNER);
        // Null when no banner request has been made yet; otherwise the stuid of the latest
        // request.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1).param("stuid");
    }

    private MessageGeneralBean summary(String module) {
        Activity a = host.current();
        // Reads the message list of the screen now on top. rv_data is resolved by name at run
        // time, and each adapter item's data is cast to MessageGeneralBean. Returns null when no
        // item has the module id.
        RecyclerView rv = a.findViewById(a.getResources().getIdentifier("rv_data", "id", a.getPackageName()));
        for (BindingAdapterBean b : ((CommonBindingAdapter) rv.getAdapter()).getBindingAdapterBeans()) {
            MessageGeneralBean bean = (MessageGeneralBean) b.getData();
            if (bean.getModuleID().equals(module)) return bean;
        }
        return null;
    }

    @Test
    public void tappedNotificationOpensTheAppOnThePushedChildAndPageAndMessagesRefresh() throws Exception {
        // the pushed child has the service that the message tab needs (test only)
        server.find("students", "stu_guid", "stu-2").addProperty("member", true);
        jpush("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-44");
        // The registration broadcast stores the id in the tsid preference.
        assertEquals("reg-44", SPUtils.getInstance().getString("tsid"));

        String page = server.url() + "/web/notice.html";
        // The extras are a JSON string holding a numeric type, the child's stuid and name, and the
        // page url to open.
        String extras = new JSONObject().put("type", 17).put("stuid", "stu-2").put("stuname", "张小红").put("url", page).toString();
        jpush("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", extras);
        // Splash logs the saved account in (with the registration id), Home switches to the pushed child and opens the page
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        // The page url reaches the web screen as its homeUrl extra.
        assertEquals(page, host.current().getIntent().getStringExtra("homeUrl"));
        List<SchoolServer.Call> logins = server.requests(LOGIN);
        // The latest login sent the registration id in its tsid field.
        assertEquals("reg-44", str(logins.get(logins.size() - 1).sent, "tsid"));
        assertEquals("stu-2", Constants.child_stuid);
        // Going back from the page returns to Home, whose banner request was made for the pushed
        // child.
        host.back();
        assertTrue(host.current() instanceof HomeActivity);
        assertEquals("stu-2", lastBannerChild());

        // a new message for the child comes in as a pass-through push: the open message list reloads its counts
        host.click("消息");
        assertTrue(host.waitFor(() -> summary("1001") != null));
        int unread = summary("1001").getMsgUnReadCount();
        // Marks every message of the second student unread directly in the server's data, so a
        // reload must show a higher count than before.
        for (JsonElement e : array(server.db, "messages")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals("stu-2")) e.getAsJsonObject().addProperty("is_read", false);
        }
        // The payload is an empty JSON object, yet the count still rises, so the reload does not
        // depend on the payload's content.
        jpush("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{}");
        assertTrue(host.waitFor(() -> summary("1001").getMsgUnReadCount() > unread));
    }

    @Test
    public void vendorChannelPushForAChildNotOnTheAccountOpensHomeOnTheAccountsChild() throws Exception {
        String extras = new JSONObject().put("type", 2).put("stuid", "stu-3").put("tzid", "tz-1").toString();
        // The vendor payload carries the extras as a string in n_extras, beside its own message
        // id, type, title and content.
        String payload = new JSONObject().put("msg_id", "m-1").put("rom_type", 2).put("n_title", "通知").put("n_content", "春游通知")
                .put("n_extras", extras).toString();
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        app.startActivity(new Intent(app, HuaweiLoadActivity.class).putExtra("JMessageExtra", payload).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // An extra settle, so that any child switch the push could cause has had time to happen
        // before the banner request is read.
        host.settle();
        // the child is not the account's: no switch, the account's first child stays current
        assertEquals("stu-1", lastBannerChild());
        assertTrue(host.current() instanceof HomeActivity);
    }
}
