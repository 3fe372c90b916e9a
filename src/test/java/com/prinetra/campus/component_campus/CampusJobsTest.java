/*
 * Robolectric tests that drive the app through AppHost against a SchoolServer backend and check
 * the campus tab, the class tab and the web pages opened from the home screen. Each test reaches
 * the home screen through home(), which saves an account in SPUtils so that launching logs in
 * without input. The tests then assert on screen text, view state and the requests the server
 * recorded under a path. start() clears SPUtils before each test so that saved values such as the
 * card status come from that test's own run. Static Constants fields such as CHILD_POSITION and
 * childlist are shared with the app, and some tests change them directly.
 */
package com.prinetra.campus.component_campus;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.web.JavaSObject;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.app.common_work_parents.web.WebPrarentBrowserFragment;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_home.activity.HomeActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;
import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus tab, the cloud class tab and the web modules, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CampusJobsTest {
    /**
     * Request paths used as keys into server.requests(), which returns the calls recorded for a
     * path in the order they arrived.
     */
    static final String BANNER = "/ydzt/parent_shouye/bannernew";
    static final String CLASS_HOME = "/ydzt/parent_onlinecourseme/appindex";
    static final String TOKEN = "/ydzt/parent_auth/getToken";

    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // Taken fresh before each test; the tests edit its db before logging in and read its
        // request log afterwards.
        server = AppHost.server();
        SPUtils.getInstance().clear();
    }

    /** The saved account logs in by itself; the campus tab has loaded its news. */
    static HomeActivity home(AppHost host) {
        // The saved phone and password must be in place before launch so that the app finds an
        // account and logs in without any input.
        SPUtils.getInstance().put("phone", "13800000000");
        SPUtils.getInstance().put("pwd", "abc123456");
        host.launch();
        // waitFor polls until the condition holds and returns false on timeout, so a failed login
        // fails here rather than at the cast below.
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity));
        // Lets the pending news, banner and module loads finish so later assertions see the loaded
        // screen.
        host.settle();
        return (HomeActivity) host.current();
    }

    private String lastBannerChild() {
        List<SchoolServer.Call> calls = server.requests(BANNER);
        // Takes the stuid of the newest banner request, or null if none was made, so a test can
        // tell which child the banner was last loaded for.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1).param("stuid");
    }

    @Test
    public void campusTabShowsTheSchoolsModulesBannersAndNewsAndReloadsForAnotherChild() {
        HomeActivity home = home(host);
        String screen = host.screen();
        assertTrue(screen, screen.contains("实验小学"));
        assertTrue(screen, screen.contains("通知公告") && screen.contains("校园新闻"));
        assertTrue(screen, screen.contains("校园动态") && screen.contains("春季运动会圆满落幕"));
        // After login the banner is loaded for the first child, stu-1.
        assertEquals("stu-1", lastBannerChild());
        assertEquals(2, ((BGABanner) home.findViewById(R.id.homeBanner)).getItemCount());
        // The home load stores the card status names in SPUtils; start() cleared them, so this
        // value comes from this run.
        assertEquals("正常,挂失,注销", SPUtils.getInstance().getString("card_status_name"));

        host.click("back_iv");
        host.click("张小红");
        // Choosing the second child reloads the banner, and the newest banner request then carries
        // stu-2.
        assertTrue(host.waitFor(() -> "stu-2".equals(lastBannerChild())));
        // The second child in the list has index 1.
        assertEquals(1, Constants.CHILD_POSITION);
    }

    @Test
    public void withoutNewsColumnsOrBannersTheNewsAreaIsHiddenAndABlankBannerShown() {
        // Both tables are removed before home() so that the very first load already finds nothing.
        server.db.remove("news_columns");
        server.db.remove("banners");
        HomeActivity home = home(host);
        assertEquals(View.GONE, home.findViewById(R.id.layout_content).getVisibility());
        // With no banners the banner still holds one blank item rather than none.
        assertEquals(1, ((BGABanner) home.findViewById(R.id.homeBanner)).getItemCount());
        assertTrue(host.current() instanceof HomeActivity);
    }

    /**
     * Walks the view tree depth first and collects every visible operation tile; isShown is false
     * if the view or any ancestor is hidden.
     */
    private static void tiles(View v, List<ImageView> into) {
        if (v.getId() == R.id.iv_home_operation && v.isShown()) into.add((ImageView) v);
        // The loop condition is false at once for a view that is not a ViewGroup, so leaves end
        // the recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) tiles(((ViewGroup) v).getChildAt(i), into);
    }

    @Test
    public void bannersAndTilesShowTheirPictures() {
        HomeActivity home = home(host);
        // The banner pictures are children of the banner's view pager.
        ViewGroup banners = ((BGABanner) home.findViewById(R.id.homeBanner)).getViewPager();
        List<ImageView> tiles = new ArrayList<>();
        tiles(home.getWindow().getDecorView(), tiles);
        // Guards against an empty list, on which allMatch below would pass without checking any
        // picture.
        assertFalse(tiles.isEmpty());
        // Pictures load asynchronously, so the test polls until the first banner and every tile
        // have a drawable.
        assertTrue(host.waitFor(() -> ((ImageView) banners.getChildAt(0)).getDrawable() != null
                && tiles.stream().allMatch(t -> t.getDrawable() != null)));
    }

    @Test
    public void classTabOpensTheClassPageOfTheCurrentChild() {
        home(host);
        host.click("课堂");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        // The first class-home request must name the current child, stu-1.
        assertEquals("stu-1", server.requests(CLASS_HOME).get(0).param("stu_guid"));
        assertTrue(host.current().getIntent().getStringExtra("homeUrl").startsWith(server.url() + "/web/classhome.html"));
    }

    @Test
    public void withoutAChildTheClassTabAsksToBindOne() {
        home(host);
        // An empty child list after login stands for a parent with no bound child.
        Constants.childlist = new ArrayList<>();
        host.click("课堂");
        assertEquals("请先绑定孩子", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Without a child the tab shows a toast and sends no class-home request.
        assertTrue(server.requests(CLASS_HOME).isEmpty());
        assertTrue(host.current() instanceof HomeActivity);
    }

    private static String loadedUrl(Activity web) {
        // The web fragment is looked up by a tag equal to its class's toString(), and its "url"
        // argument is the page it loaded.
        Fragment f = ((FragmentActivity) web).getSupportFragmentManager().findFragmentByTag(WebPrarentBrowserFragment.class.toString());
        assertNotNull(f);
        return f.getArguments().getString("url");
    }

    private static JavaSObject bridge(Activity web) {
        Fragment f = ((FragmentActivity) web).getSupportFragmentManager().findFragmentByTag(WebPrarentBrowserFragment.class.toString());
        // The X5 WebView wraps a platform WebView; the shadow of that inner view keeps the
        // JavaScript objects added under each name.
        WebView x5 = (WebView) f.getView();
        Object bridge = shadowOf((android.webkit.WebView) x5.getView()).getJavascriptInterface("js_bkdx");
        assertNotNull(bridge);
        return (JavaSObject) bridge;
    }

    /** Taps the banner while it shows the first one (it turns by itself; a tap opens the page shown). */
    private void tapFirstBanner(BGABanner banner) {
        // The banner turns on its own, so the test waits for position 0 before clicking the
        // pager's first child.
        assertTrue(host.waitFor(() -> banner.getCurrentItem() == 0));
        banner.getViewPager().getChildAt(0).performClick();
        host.settle();
    }

    @Test
    public void bannerPageGetsSessionTokenAndChildAndItsBridgeOpensAndClosesPages() {
        HomeActivity home = home(host);
        tapFirstBanner((BGABanner) home.findViewById(R.id.homeBanner));
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        Activity web = host.current();
        // The page URL is built only after the token request, so the test waits for that request
        // and then settles.
        assertTrue(host.waitFor(() -> !server.requests(TOKEN).isEmpty()));
        host.settle();
        String url = loadedUrl(web);
        // The h5token the server placed in the session of the first token request must be the same
        // value passed in the page URL.
        String token = server.requests(TOKEN).get(0).session.values.get("h5token");
        assertTrue(url, url.startsWith(server.url() + "/web/banner1.html?PHPSESSID="));
        assertTrue(url, url.contains("&h5token=" + token) && url.contains("stu_guid=stu-1") && url.contains("sch_guid=sch-1"));

        // The bridge call opens a second browser screen whose home URL is the server address with
        // the given path appended.
        bridge(web).gotoUrlPage("/web/classhome.html");
        assertTrue(host.waitFor(() -> host.current() != web && host.current() instanceof WebBrowserActivity));
        Activity second = host.current();
        assertEquals(server.url() + "/web/classhome.html", second.getIntent().getStringExtra("homeUrl"));
        host.settle();
        // exit() on the second page closes only its own screen; the first page comes back and is
        // not finishing.
        bridge(second).exit();
        assertTrue(host.waitFor(() -> host.current() == web));
        assertFalse(web.isFinishing());
    }

    @Test
    public void microSiteShowsItsTitleBarWhose简介OpensTheSchoolIntro() {
        home(host);
        host.click("微官网");
        assertTrue(host.waitFor(() -> host.current() instanceof WebBrowserActivity));
        Activity site = host.current();
        host.settle();
        // the page reports its title; the screen keeps the school's name it was opened with
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) ((FragmentActivity) site).getSupportFragmentManager()
                .findFragmentByTag(WebPrarentBrowserFragment.class.toString()).getView()).getView();
        // The title is fired straight through the WebChromeClient the shadow recorded, since no
        // real page runs.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "微官网");
        assertTrue(host.screen(), host.screen().contains("title_tv: 实验小学"));
        host.click("简介");
        assertTrue(host.waitFor(() -> host.current() != site && host.current() instanceof WebBrowserActivity));
        // The intro page URL carries the current school's guid, sch-1.
        assertEquals(server.url() + "/web/school.html?schguid=sch-1", host.current().getIntent().getStringExtra("homeUrl"));
    }
}
