/*
 * Exposes native actions to page JavaScript. The web view calls the annotated methods, and most of
 * them switch to the activity's UI thread before navigating or setting a result. The object holds
 * only the owning activity, and the browser screens subclass it to add more bridge methods.
 */
package com.prinetra.app.common_work_parents.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ShareUtils;

public class JavaSObject {

    private final Activity activity;

    public JavaSObject(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void exit() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onBackPressed();
            }
        });
    }

    @JavascriptInterface
    public void servePayBackAndroid() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // RESULT_OK is set before leaving, so a caller that used startActivityForResult
                // sees success when the page finishes.
                activity.setResult(Activity.RESULT_OK);
                activity.onBackPressed();
            }
        });
    }

    /**
     * 跳转原生页面
     */
    @JavascriptInterface
    public void gotoPage(final String pageUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // pageUrl must be a fully qualified activity class name. An unknown name is
                    // caught and only logged, so nothing opens.
                    Intent intent = new Intent(activity, Class.forName(pageUrl));
                    activity.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void openLiveDetail(final String pageUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A page opens only when its host equals the host of API_URL or DOMAIN, ignoring
                // case. A null URL or any other host returns silently. For example, a URL on the
                // API host opens with the title bar shown, while one on another host does nothing.
                String pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
                if (pageHost == null || !pageHost.equalsIgnoreCase(Uri.parse(HttpConstants.API_URL).getHost())
                        && !pageHost.equalsIgnoreCase(Uri.parse(HttpConstants.DOMAIN).getHost())) {
                    return;
                }
                WebBrowserActivity.goHere(activity, pageUrl, "", true);
            }
        });
    }

    /**
     * 非H5地址跳H5
     */
    @JavascriptInterface
    public void gotoUrlPage(final String pageUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // pageUrl is appended directly to API_URL with no separator added, so it has to be
                // a path that fits onto that base.
                WebBrowserActivity.goHere(activity, HttpConstants.API_URL + pageUrl, "", true);
            }
        });
    }


    @JavascriptInterface
    public void share(final String text, final String urlStr, String title) {

        // The share popup appears only for a non-empty URL and when MjManager reports type 1.
        if (!TextUtils.isEmpty(urlStr) && MjManager.getMjType() == 1) {
            ShareUtils.Companion.showSharePop(activity, title, text, urlStr);
        }


    }

}
