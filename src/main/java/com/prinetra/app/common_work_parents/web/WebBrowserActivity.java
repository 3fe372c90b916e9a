/*
 * Hosts a web page inside a fragment, with a configurable title bar, and bridges page JavaScript
 * to native UI. Callers build the intent through the static goHere/getIntent helpers. onCreate
 * reads that intent and requests an H5 token. Only once that request succeeds or fails does it
 * build the full URL with getTrueUrl and place the browser fragment. The fragment reports back
 * through the IBrowserCall callbacks for titles, history state and JavaScript setup. Back keys and
 * back buttons first try the fragment's own history before closing the screen, and window
 * brightness follows a stored key_eye preference while the screen is visible.
 */
package com.prinetra.app.common_work_parents.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.app.common_work.bean.TokenBean;
import com.prinetra.app.common_work.utils.BrightnessUtils;
import com.prinetra.app.common_work.utils.CookieUtil;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ShareUtils;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.x5webview.interfaces.IBrowserCall;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import okhttp3.Cookie;

public class WebBrowserActivity extends FragmentActivity implements IBrowserCall {

    public static final String TAG = WebBrowserActivity.class.getSimpleName();
    /**
     * These view fields are filled by WebBrowserActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    AppBarLayout titleBar;
    LinearLayout ll_parent;
    ImageView back_iv;
    View titleTabLayout;
    TextView tvTitle;
    ImageView ivClose;
    View viewLine;
    TextView mMenuTv;
    ImageView mMenuIv;


    /**
     * Full URL handed to the fragment. It is built in the token callback and stays null until that
     * callback runs.
     */
    private String mHomeUrl;

    /**
     * Title passed by the caller. When non-empty it overrides any title the page reports.
     */
    private String staticTitle = "";
    /**
     * Last title reported by the page, kept even while staticTitle is the one displayed.
     */
    private String receiveTitle = "";

    /**
     * Opens the page with the title bar hidden and no menu text or icon.
     */
    public static void goHere(Context context, String homeUrl) {
        goHere(context, homeUrl, "", false);
    }

    public static void goHere(Context context, String homeUrl, String title, boolean showTitle) {
        goHere(context, homeUrl, title, showTitle, false, false);
    }

    public static void goHere(Context context, String homeUrl, String title, boolean showTitle, boolean showMenuTv) {
        goHere(context, homeUrl, title, showTitle, showMenuTv, false);
    }

    public static void goHere(Context context, String homeUrl, String title, boolean showTitle, boolean showMenuTv, boolean showMenuIv) {
        Intent intent = getIntent(context, homeUrl, title, showTitle, showMenuTv, showMenuIv);
        // A context that is not an activity has no task to join, so NEW_TASK is added. The
        // platform refuses such a start without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goHereForResult(Context context, String homeUrl, String title, boolean showTitle, boolean showMenuTv, boolean showMenuIv, int requestCode) {
        Intent intent = getIntent(context, homeUrl, title, showTitle, showMenuTv, showMenuIv);
        // Without an activity no result can be delivered, so this falls back to a plain start and
        // requestCode is ignored.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static Intent getIntent(Context context, String homeUrl, String title, boolean showTitle, boolean showMenuTv, boolean showMenuIv) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        // A null URL becomes an empty string. getTrueUrl then returns an empty builder, and
        // onCreate turns that into about:blank.
        intent.putExtra("homeUrl", homeUrl == null ? "" : homeUrl);
        intent.putExtra("staticTitle", title);
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("showMenuTv", showMenuTv);
        intent.putExtra("showMenuIv", showMenuIv);
        return intent;
    }


    public static StringBuilder getTrueUrl(String url) {
        return getTrueUrl(url, null);
    }

    public static StringBuilder getTrueUrl(String url, String token) {
        String id = ChildBean.getChildBean().getId();
        StringBuilder trueUrl = new StringBuilder();
        if (EmptyUtils.isNotEmpty(url)) {
            trueUrl.append(url);
            // Only the presence of '?' decides the separator. After this step a query always
            // exists, so every later parameter starts with &.
            if (trueUrl.toString().contains("?")) {
                trueUrl.append("&PHPSESSID=").append(CookieUtil.getSessionId());
            } else {
                trueUrl.append("?PHPSESSID=").append(CookieUtil.getSessionId());
            }
            if (!TextUtils.isEmpty(token)) {
                trueUrl.append("&h5token=").append(token);
            }
            // stu_guid and sch_guid are added only when the url does not already carry them and
            // the child has a non-empty value, so the parameters are never duplicated.
            if (!url.contains("stu_guid=") && EmptyUtils.isNotEmpty(id)) {
                trueUrl.append("&stu_guid=").append(id);
            }
            if (!url.contains("sch_guid=") && EmptyUtils.isNotEmpty(ChildBean.getChildBean().getSch_guid())) {
                trueUrl.append("&sch_guid=").append(ChildBean.getChildBean().getSch_guid());
            }
        }
        return trueUrl;
    }



    /**
     * Reapplies the window brightness from the key_eye preference whenever the system brightness
     * setting changes. The Handler is created while the activity is constructed, so onChange is
     * delivered on the main thread.
     */
    private ContentObserver mBrightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            BrightnessUtils.setWindowBrightness(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Registered here and unregistered in onStop, so brightness changes are followed only
        // between those calls. The true argument also reports changes to descendant URIs.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), true, mBrightnessObserver);

        BrightnessUtils.setWindowBrightness(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mBrightnessObserver);
        // From here until the next onResume, the window brightness is set as if key_eye were off,
        // whatever the stored preference says.
        BrightnessUtils.setWindowBrightness(getWindow(), false);
    }

    @Override
    public void onReceivedTitle(String title) {
        this.receiveTitle = title;
        // The caller's static title wins whenever it is non-empty. For example, staticTitle ""
        // with page title "News" shows News, while staticTitle "Help" shows Help whatever the page
        // reports.
        if (TextUtils.isEmpty(staticTitle)) {
            tvTitle.setText(this.receiveTitle);
        } else {
            tvTitle.setText(staticTitle);
        }
    }

    @Override
    public void onCheckStatusAfterFinish(WebView webView) {

        // The back arrow walks the fragment's history first. This close icon, which calls
        // onBackPressed directly, is shown only while there is history to walk back through.
        ivClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onDestroy() {
        // Cancels any pending OkGo requests tagged with this activity before teardown.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        staticTitle = getIntent().getStringExtra("staticTitle");
        super.onCreate(savedInstanceState);
        // 全透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_webbrowser);
        // The browser fragment is added only from this callback, so nothing loads until the token
        // request ends. An error still loads the page, just without an h5token parameter.
        HttpSet.getToken(this,ChildBean.getChildBean().getId(), ChildBean.getChildBean().getSch_guid(), new JsonDialogCallback<BaseBean<TokenBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<TokenBean>> response) {
                super.onSimpleSuccess(response);
                handleToken(response.body().getExtraData().getToken());
            }


            @Override
            public void onSimpleError(Response<BaseBean<TokenBean>> response) {
                super.onSimpleError(response);
                handleToken(null);
            }

            private void handleToken(String token) {

                String homeUrl = getIntent().getStringExtra("homeUrl");

                mHomeUrl = getTrueUrl(homeUrl,token).toString();
                // An empty builder, which comes from an empty homeUrl, falls back to about:blank.
                mHomeUrl = TextUtils.isEmpty(mHomeUrl) ? "about:blank" : mHomeUrl;

                URL urlSchema = null;
                // The data URI of the launching intent is passed to the fragment as urlSchema.
                // When there is no data, or it is not a valid URL, the exception is swallowed and
                // urlSchema stays null.
                Intent intent = WebBrowserActivity.this.getIntent();
                if (intent != null) {
                    try {
                        urlSchema = new URL(intent.getData().toString());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (Exception e) {

                    }
                }
                // The fragment's class string is used as its tag. The back, key and new-intent
                // handlers use the same tag to find it again.
                FragmentUtil.replace(getSupportFragmentManager(),R.id.layout_web,WebPrarentBrowserFragment.class,WebPrarentBrowserFragment.getArgs(mHomeUrl,urlSchema),WebPrarentBrowserFragment.class.toString());

            }
        });
        // Binding runs right after the token request starts. Because that request's callback is
        // delivered on the main thread, it cannot run before onCreate returns, so the views are
        // bound by the time the fragment is placed.
        ButterKnife.bind(this);


        // showTitle controls both the title bar and its bottom divider.
        titleBar.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
        mMenuTv.setVisibility(getIntent().getBooleanExtra("showMenuTv", false) ? View.VISIBLE : View.GONE);
        // The share icon needs both the showMenuIv flag and MjManager type 1. canShare can show or
        // hide it later.
        mMenuIv.setVisibility(getIntent().getBooleanExtra("showMenuIv", false) && MjManager.getMjType() == 1 ? View.VISIBLE : View.GONE);
        titleTabLayout.setVisibility(View.GONE);
        mMenuTv.setText("简介");
        mMenuIv.setImageResource(R.drawable.nav_icon_share);
        back_iv.setImageResource(R.drawable.arrow_black);
        back_iv.setVisibility(View.VISIBLE);
        ivClose.setImageResource(R.drawable.exam_close_icon);
        ivClose.setBackgroundColor(0);


    }

    /**
     * Registers a bridge named js_bkdx that extends JavaSObject with hiding the navigation bar and
     * setting up sharing. Both run their UI changes through webView.post, because bridge calls
     * arrive off the main thread.
     */
    @Override
    public void init(final WebView webView) {

        webView.addJavascriptInterface(new JavaSObject(this) {
            @JavascriptInterface
            public void hideNavigation() {

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        titleBar.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                    }
                });

            }

            // With a non-empty urlStr and type 1, this shows the share icon and binds it to these
            // values, replacing any earlier listener. Otherwise the icon is hidden.
            @JavascriptInterface
            public void canShare(final String text, final String urlStr, final String title) {

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(urlStr) && MjManager.getMjType() == 1) {
                            mMenuIv.setVisibility(View.VISIBLE);
                            mMenuIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShareUtils.Companion.showSharePop(WebBrowserActivity.this, title, text, urlStr);
                                }
                            });
                        } else {
                            mMenuIv.setVisibility(View.GONE);
                        }
                    }
                });


            }

        }, "js_bkdx");

    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning false leaves every URL to the web view's default loading.
        return false;
    }

    /**
     * Target of the bound click listeners. Both back views first ask the fragment to go back in
     * its history and close the screen only when it cannot. The close icon always closes. The menu
     * text opens the current child's school page.
     */
    public void onClickEvent(View view) {
        if (view.getId() == R.id.back_iv) {
            Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_web, WebPrarentBrowserFragment.class.toString());
            if (!(fragment instanceof WebPrarentBrowserFragment && ((WebPrarentBrowserFragment) fragment).goBack()))
                onBackPressed();
        } else if (view.getId() == R.id.back_tv) {
            Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_web, WebPrarentBrowserFragment.class.toString());
            if (!(fragment instanceof WebPrarentBrowserFragment && ((WebPrarentBrowserFragment) fragment).goBack()))
                onBackPressed();
        } else if (view.getId() == R.id.ivClose) {
            onBackPressed();
        } else if (view.getId() == R.id.menu_tv) {
            ChildBean mChild = ChildBean.getChildBean();
            if (mChild != null) {
                goHere(this, mChild.getSchool_url() + "?schguid=" + mChild.getSch_guid(), null, true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_web, WebPrarentBrowserFragment.class.toString());
            // When the fragment has gone back a page, false is returned without calling super, so
            // the default back handling that would close the screen never runs.
            if (fragment instanceof WebPrarentBrowserFragment && ((WebPrarentBrowserFragment) fragment).goBack()) {
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent is forwarded to the fragment already in place. If no fragment has been
        // added yet, the intent is not used.
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_web, WebPrarentBrowserFragment.class.toString());
        if (fragment instanceof WebPrarentBrowserFragment) {
            ((WebPrarentBrowserFragment) fragment).loadUrl_newIntent(intent);
        }
    }

    /**
     * Removes every cookie from the web view's cookie manager, then copies only the first
     * PHPSESSID cookie from OkGo's store into it for mHomeUrl.
     */
    private void synCookiesToWebView() {

        CookieSyncManager.createInstance(this.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        //获取全部cookie
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();

        //清除旧cookie
        cookieManager.removeAllCookie();
        //设置cookie
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {

            if ("PHPSESSID".equals(cookies.get(i).name())) {
                String value = cookies.get(i).value();//"PHPSESSID"这里写死，比如说你要指定某一个name为key的cookie，从而获取对应的value值

                cookieManager.setCookie(mHomeUrl, cookies.get(i).domain());
                cookieManager.setCookie(mHomeUrl, cookies.get(i).path());
                cookieManager.setCookie(mHomeUrl, "PHPSESSID" + "=" + value);
                break;
            }

        }
        // Flushes the cookie changes so the web view sees them.
        CookieSyncManager.getInstance().sync();

    }

}
