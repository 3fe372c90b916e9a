/*
 * Covers the Mine tab: listing, switching and unbinding children, the child QR code, profile
 * edits, settings and logout. openMine saves an account, launches and opens the tab. It is static
 * so MineAccountJobsTest starts the same way. Checks compare the screen with the parent record in
 * the server data and with the request log, such as the UNBIND count.
 */
package com.prinetra.campus.component_mine;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.Device;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.prinetra.campus.component_login.activity.LoginActivity;
import com.prinetra.campus.component_mine.activity.ChangeNameActivity;
import com.prinetra.campus.component_mine.activity.MyChildQrCodeActivity;
import com.prinetra.campus.component_mine.activity.MyChildrenActivity;
import com.prinetra.campus.component_mine.activity.ProfileActivity;
import com.prinetra.campus.component_mine.activity.SettingAboutUsActivity;
import com.prinetra.campus.component_mine.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.SchoolServer;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab's jobs from the start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    static final String UNBIND = "/ydzt/parent_center/unbind";
    static final String QR = "/common/Htqrcode_qrcode/getStuCode";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        SPUtils.getInstance().clear();
    }

    /** The saved account logs in by itself; then the user opens the Mine tab. */
    static void openMine(AppHost host) {
        // Saving phone and password before the launch makes the app log in without the login
        // screen. This relies on the caller having cleared preferences first.
        SPUtils.getInstance().put("phone", "13800000000");
        SPUtils.getInstance().put("pwd", "abc123456");
        host.launch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        host.click("我的");
        // The "我的孩子" entry appearing is taken as the sign that the tab has loaded.
        assertTrue(host.waitFor(() -> host.screen().contains("我的孩子")));
    }

    private JsonObject parent() {
        // The record is looked up again on each call, so assertions read the server's current
        // values.
        return server.find("parents", "phone", "13800000000");
    }

    private void waitToast(String text) {
        assertTrue(host.waitFor(() -> text.contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void myChildrenListsTheAccountsChildren() {
        openMine(host);
        host.click("我的孩子");
        assertTrue(host.current() instanceof MyChildrenActivity);
        assertTrue(host.waitFor(() -> host.screen().contains("张小明") && host.screen().contains("张小红")));
    }

    @Test
    public void switchingTheChildIsKeptAndShown() {
        openMine(host);
        host.click("切换孩子");
        host.click("张小红");
        // The chosen child is kept in ChildBean and then shown on the tab.
        assertTrue(host.waitFor(() -> "stu-2".equals(ChildBean.getChildBean().getId())));
        assertTrue(host.waitFor(() -> host.screen().contains("当前：张小红")));
    }

    @Test
    public void unbindAChildButNeverTheLast() {
        openMine(host);
        host.click("我的孩子");
        RecyclerView list = host.current().findViewById(R.id.rv_children);
        // The wait counts attached rows, so both rows must be laid out before row 1 is used.
        assertTrue(host.waitFor(() -> list.getChildCount() == 2));
        // Row 1 is the second child. After confirming, the server keeps only stu-1.
        list.getChildAt(1).findViewById(R.id.tv_op_delete).performClick();
        host.settle();
        host.click("确定");
        assertTrue(host.waitFor(() -> list.getChildCount() == 1));
        assertEquals(1, array(parent(), "children").size());
        assertEquals("stu-1", str(array(parent(), "children").get(0).getAsJsonObject(), "stu_guid"));
        // the last child: the screen refuses and asks nothing of the server
        list.getChildAt(0).findViewById(R.id.tv_op_delete).performClick();
        host.settle();
        assertTrue(host.screen().contains("至少需要绑定一个孩子!"));
        // With one child left, the screen refuses, and UNBIND still has only the first request.
        assertEquals(1, server.requests(UNBIND).size());
    }

    @Test
    public void unbindingAnEarlierChildKeepsTheSelectedChildCurrent() {
        JsonObject third = new JsonObject();
        third.addProperty("stu_guid", "stu-3");
        third.addProperty("relationship", "爸爸");
        // A third child is added to the parent's record before the launch, so the list has three
        // entries.
        array(parent(), "children").add(third);
        openMine(host);
        host.click("切换孩子");
        host.click("张小红");
        assertTrue(host.waitFor(() -> "stu-2".equals(ChildBean.getChildBean().getId())));
        host.click("我的孩子");
        RecyclerView list = host.current().findViewById(R.id.rv_children);
        // getItemCount counts adapter entries whether or not their rows are laid out.
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 3));
        // Row 0 is the first child, listed before the selected one. Removing it must not move the
        // selection.
        list.getChildAt(0).findViewById(R.id.tv_op_delete).performClick();
        host.settle();
        host.click("确定");
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("stu-2", ChildBean.getChildBean().getId());
    }

    @Test
    public void qrCodeIsIssuedAndRefreshed() {
        openMine(host);
        host.click("我的孩子");
        host.click("iv_qrcode");
        assertTrue(host.current() instanceof MyChildQrCodeActivity);
        // Opening the screen asks for a code exactly once.
        assertTrue(host.waitFor(() -> server.requests(QR).size() == 1));
        String first = str(array(server.db, "qrcodes").get(0).getAsJsonObject(), "code");
        // The request's stu_guid parameter is the current child's id.
        assertEquals("stu-1", server.requests(QR).get(0).param("stu_guid"));
        host.click("tv_refresh");
        assertTrue(host.waitFor(() -> server.requests(QR).size() == 2));
        // After refresh a second request goes out, and the first stored code in qrcodes differs
        // from before.
        assertNotEquals(first, str(array(server.db, "qrcodes").get(0).getAsJsonObject(), "code"));
    }

    @Test
    public void childRelationshipIsKept() {
        openMine(host);
        host.click("layout_info");
        assertTrue(host.current() instanceof ProfileActivity);
        host.click("孩子资料");
        assertTrue(host.waitFor(() -> host.screen().contains("与学生关系")));
        host.click("与学生关系");
        host.click("妈妈");
        assertTrue(host.waitFor(() -> "妈妈".equals(str(array(parent(), "children").get(0).getAsJsonObject(), "relationship"))));
        // The new relationship is kept both on the server and in ChildBean's list.
        assertTrue(host.waitFor(() -> "妈妈".equals(ChildBean.getChildList().get(0).getRelationship())));
    }

    @Test
    public void childPhotoIsStillShownAfterARelaunch() throws Exception {
        Device.install();
        Device.gallery();
        openMine(host);
        host.click("layout_info");
        host.click("孩子资料");
        host.click("展开");
        host.click("layout_head");
        host.click("GridView#2");
        // Only the setstuhead request is waited for before the relaunch.
        assertTrue(host.waitFor(() -> !server.requests("/ydzt/parent_center/setstuhead").isEmpty()));
        host.relaunch();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        host.click("我的");
        assertTrue(host.waitFor(() -> host.screen().contains("我的孩子")));
        host.click("layout_info");
        host.click("孩子资料");
        RecyclerView children = host.current().findViewById(R.id.rv_child);
        // The photo counts as shown when iv_head of the first child row has a drawable after the
        // relaunch.
        assertTrue(host.waitFor(() -> ((ImageView) children.getChildAt(0).findViewById(R.id.iv_head)).getDrawable() != null));
    }

    @Test
    public void parentsRealNameIsKeptAndAnEmptyOneRefused() {
        openMine(host);
        host.click("layout_info");
        assertTrue(host.waitFor(() -> host.screen().contains("真实姓名")));
        host.click("真实姓名");
        assertTrue(host.current() instanceof ChangeNameActivity);
        host.click("menu_tv");
        // An empty name is refused with a toast.
        waitToast("真实姓名不能为空");
        host.type("name_et", "张大明");
        host.click("menu_tv");
        // The server stores the new realname, and the app returns to the profile screen showing
        // it.
        assertTrue(host.waitFor(() -> "张大明".equals(str(parent(), "realname"))));
        assertTrue(host.waitFor(() -> host.current() instanceof ProfileActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("张大明")));
    }

    @Test
    public void pushOffIsKeptAndAboutUsShowsTheVersion() {
        openMine(host);
        host.click("设置");
        assertTrue(host.current() instanceof SettingActivity);
        RecyclerView menu = host.current().findViewById(R.id.rv_setting);
        // Row 1 of the settings list holds the push switch, which starts checked.
        CompoundButton push = menu.getChildAt(1).findViewById(R.id.switch_item);
        assertTrue(push.isChecked());
        push.performClick();
        // Turning the switch off stores push_type "2" on the parent record.
        assertTrue(host.waitFor(() -> "2".equals(str(parent(), "push_type"))));
        host.click("关于我们");
        assertTrue(host.current() instanceof SettingAboutUsActivity);
        // The version text is expected to start with "V".
        assertTrue(host.screen().contains("tv_app_version: V"));
    }

    @Test
    public void logOutEndsTheSessionAndForgetsThePassword() {
        openMine(host);
        host.click("设置");
        host.click("logout_tv");
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity));
        assertEquals(1, server.requests("/ydzt/parent_quanxian/logout").size());
        // Logout sends one request and overwrites the saved password with an empty string.
        assertEquals("", SPUtils.getInstance().getString("pwd"));
    }
}
