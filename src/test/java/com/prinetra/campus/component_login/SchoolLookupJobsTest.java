/*
 * Tests the school lookup that starts at SelectCityActivity. Province, city and area are picked
 * from one list, which leads to SelectSchActivity, and tapping a school there opens its enrolment
 * page in WebBrowserActivity. The menu opens SearchSchActivity, which searches by name. Before
 * each test the login screen runs until enroll_url is saved, then SelectCityActivity is started
 * directly by intent. Rows are found by walking each adapter view for a TextView showing the
 * wanted text.
 */
package com.prinetra.campus.component_login;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_login.activity.LoginActivity;
import com.prinetra.campus.component_login.activity.SearchSchActivity;
import com.prinetra.campus.component_login.activity.SelectCityActivity;
import com.prinetra.campus.component_login.activity.SelectSchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Looking a school up by province, city and area or by name, and its online enrolment page (entry hidden here). */
@RunWith(RobolectricTestRunner.class)
public class SchoolLookupJobsTest {
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = AppHost.server();
        SPUtils.getInstance().clear();
        // the login screen fetches the enrolment address the lookup opens
        assertTrue(host.launch() instanceof LoginActivity);
        assertTrue(host.waitFor(() -> !SPUtils.getInstance().getString("enroll_url").isEmpty()));
        Application app = RuntimeEnvironment.getApplication();
        // The "str" and IS_COMPLETE extras are the ones the lookup is started with here. NEW_TASK
        // is required because the start comes from the application context.
        app.startActivity(new Intent(app, SelectCityActivity.class).putExtra("str", "0").putExtra("IS_COMPLETE", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.current() instanceof SelectCityActivity);
    }

    @After
    public void end() throws Exception {
        server.reset();
    }

    /** Taps the row of the list that shows the text. */
    private void pick(int listId, String text) {
        ListView list = host.current().findViewById(listId);
        // The list may fill only after a load, so the row is waited for and its index looked up
        // again. performItemClick then runs the list's item listener the way a tap would.
        assertTrue(text, host.waitFor(() -> row(list, text) >= 0));
        int i = row(list, text);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
        host.settle();
    }

    /**
     * Builds each row view fresh from the adapter and returns the first index that shows the text.
     * Returns -1 when no row does or when no adapter is set yet.
     */
    private static int row(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (shows(adapter.getView(i, null, list), text)) return i;
        }
        return -1;
    }

    /**
     * Searches the view tree depth-first. contentEquals compares the TextView's CharSequence with
     * no need for it to be a String.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void provinceCityAreaThenSchoolOpensItsEnrolmentPage() throws Exception {
        // One list id serves all three levels, its rows replaced after each pick.
        pick(R.id.list_city, "山东省");
        pick(R.id.list_city, "潍坊市");
        pick(R.id.list_city, "奎文区");
        assertTrue(host.current() instanceof SelectSchActivity);
        pick(R.id.list_sch, "实验小学");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        String url = host.current().getIntent().getStringExtra("homeUrl");
        // sch-1 is the id of the picked school, passed to the enrolment page as schguid.
        assertEquals(server.url() + "/web/enroll.html?schguid=sch-1", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("实验小学网上报名"));
        }
    }

    @Test
    public void searchByNameFindsTheSchoolOrSaysThereIsNone() {
        host.click("menu_iv");
        assertTrue(host.current() instanceof SearchSchActivity);
        host.type("et_search", "没有这所");
        // An unknown name must bring up the empty-state layout rather than an empty list.
        assertTrue(host.waitFor(() -> host.current().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE));
        assertTrue(host.screen().contains("没有找到学校"));
        host.type("et_search", "实验");
        ListView list = host.current().findViewById(R.id.list_search);
        assertTrue(host.waitFor(() -> row(list, "实验小学") >= 0));
        // The name search sends type 2 to getschool.
        assertEquals("2", server.requests("/ydzt/parent_binding/getschool").get(0).param("type"));
    }
}
