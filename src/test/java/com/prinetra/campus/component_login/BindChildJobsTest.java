/*
 * Takes a parent account with no children from login through the bind screens. On
 * BindCheckInfoActivity the parent picks a school and class and enters a name, and checkStu looks
 * the student up. BindSaveActivity lists those found, and finish binds them and opens Home.
 * logInWithoutChild and pickSchoolAndClass form the shared start. Tests then check the bound child
 * in ChildBean and in the par-9 record, or that an incomplete or refused form led to no binding.
 */
package com.prinetra.campus.component_login;

import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.ui.activity.ConditionActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.prinetra.campus.component_login.activity.BindCheckInfoActivity;
import com.prinetra.campus.component_login.activity.BindSaveActivity;
import com.prinetra.campus.component_login.activity.LoginActivity;
import com.prinetra.campus.component_login.activity.SelectSchV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A parent whose account has no child yet binds one by school, class and name, from the login. */
@RunWith(RobolectricTestRunner.class)
public class BindChildJobsTest {
    /**
     * Path of the student check, counted to prove whether a name was sent for checking.
     */
    private static final String CHECK = "/ydzt/parent_binding/checkStu";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        SPUtils.getInstance().clear();
    }

    @After
    public void end() throws IOException {
        // Restores the records a test changed, such as the children bound to par-9.
        server.reset();
    }

    /** Logs in as the parent without a child: the app asks for one to bind (code 100001). */
    private void logInWithoutChild() {
        assertTrue(host.launch() instanceof LoginActivity);
        // The captcha is read straight after launch with no wait, so its draw must already be
        // recorded when launch returns.
        List<SchoolServer.Call> drawn = server.requests("/passport/tupian/createcode");
        host.type("phone_et", "13800000009");
        host.type("pwd_et", "abc123456");
        host.type("et_img_code", drawn.get(drawn.size() - 1).session.captcha);
        host.click("login_btn");
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
    }

    /** The school found by its city and area, and a class of it. */
    private void pickSchoolAndClass() {
        host.click("tv_sch");
        assertTrue(host.waitFor(() -> host.current() instanceof SelectSchV2Activity));
        // City and then area narrow the list. It must show the school of that area and none of the
        // two other schools named.
        host.click("select_botton_city");
        host.click("潍坊市");
        host.click("select_botton_area");
        host.click("奎文区");
        String schools = host.screen();
        assertTrue(schools, schools.contains("实验小学"));
        assertFalse(schools, schools.contains("实验中学") || schools.contains("海滨小学"));
        host.click("实验小学");
        host.click("确定");
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
        host.click("tv_class");
        assertTrue(host.waitFor(() -> host.current() instanceof ConditionActivity));
        host.click("三年级一班");
        host.click("确定");
        // Each choice returns to BindCheckInfoActivity, whose school and class fields must then
        // show what was picked.
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
        assertEquals("实验小学", text("tv_sch"));
        assertEquals("三年级一班", text("tv_class"));
    }

    /**
     * Finds the view by its resource name at runtime. A name with no matching view gives a null
     * view, and this helper then throws.
     */
    private String text(String id) {
        return ((TextView) host.current().findViewById(host.current().getResources()
                .getIdentifier(id, "id", host.current().getPackageName()))).getText().toString();
    }

    @Test
    public void noChildAtLoginBindsOneByRegionSchoolClassAndNameAndReachesHome() {
        logInWithoutChild();
        pickSchoolAndClass();
        host.type("name_et", "刘洋");
        host.click("tv_option");
        assertTrue(host.waitFor(() -> host.current() instanceof BindSaveActivity));
        String list = host.screen();
        assertTrue(list, list.contains("刘洋") && list.contains("学校：实验小学") && list.contains("班级：三年级一班"));
        host.click("finish_btn");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // stu-3 is the id the server holds for that name and class. It becomes both the first
        // child in the list and the current child.
        assertEquals("stu-3", ChildBean.getChildList().get(0).getId());
        assertEquals("刘洋", ChildBean.getChildBean().getName());
        assertEquals("stu-3", server.find("parents", "uid", "par-9").getAsJsonArray("children")
                .get(0).getAsJsonObject().get("stu_guid").getAsString());
    }

    @Test
    public void aSecondChildAddedOnTheCheckScreenIsBoundWithTheFirst() {
        logInWithoutChild();
        pickSchoolAndClass();
        host.type("name_et", "刘洋");
        host.click("tv_option");
        assertTrue(host.waitFor(() -> host.current() instanceof BindSaveActivity));
        // The menu's add-binding entry leads back to the check screen, and the second student
        // found joins the same list as the first.
        host.click("menu_iv");
        host.click("新增绑定");
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
        pickSchoolAndClass();
        host.type("name_et", "张小明");
        host.click("tv_option");
        assertTrue(host.waitFor(() -> host.current() instanceof BindSaveActivity));
        String list = host.screen();
        assertTrue(list, list.contains("刘洋") && list.contains("张小明"));
        host.click("finish_btn");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // The toast counts both children, and the server binds both to par-9 in one finish.
        assertEquals("成功绑定2个孩子", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.find("parents", "uid", "par-9").getAsJsonArray("children").size());
    }

    @Test
    public void anotherSchoolAfterTheClassAsksForAClassOfThatSchool() {
        logInWithoutChild();
        pickSchoolAndClass();
        host.click("tv_sch");
        assertTrue(host.waitFor(() -> host.current() instanceof SelectSchV2Activity && host.screen().contains("育才小学")));
        host.click("育才小学");
        host.click("确定");
        assertTrue(host.waitFor(() -> host.current() instanceof BindCheckInfoActivity));
        assertEquals("育才小学", text("tv_sch"));
        // Choosing another school empties the class. The class check then refuses the tap before
        // any checkStu request.
        assertEquals("", text("tv_class"));
        host.type("name_et", "刘洋");
        host.click("tv_option");
        assertEquals("请先选择班级！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.requests(CHECK).size());
    }

    @Test
    public void anEmptyNameIsAskedForAndAStudentNotInTheClassIsRefused() {
        logInWithoutChild();
        // With nothing filled in, the tap stops at the name check first.
        host.click("tv_option");
        assertEquals("请先输入姓名！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        pickSchoolAndClass();
        host.type("name_et", "王小五");
        host.click("tv_option");
        assertTrue(host.waitFor(() -> "该班级没有此学生，请核对姓名和班级".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Exactly one check was sent and refused. The screen stays and par-9 still has no child.
        assertEquals(1, server.requests(CHECK).size());
        assertTrue(host.current() instanceof BindCheckInfoActivity);
        assertEquals(0, server.find("parents", "uid", "par-9").getAsJsonArray("children").size());
    }
}
