package com.prinetra.app.common_work.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.x5webview.SimpleBrowserFragment;
import com.tencent.smtt.sdk.WebView;

import java.net.URL;

/**
 * The X5 web page fragment of the work modules. It opens the url of its arguments, or the link
 * the app was opened with when there is one, and loads the page of a new intent ("homeUrl").
 */
public class WebBrowserFragment extends SimpleBrowserFragment {

    /** Arguments opening url, or urlSchema (the app's opening link) when it is given. */
    public static Bundle getArgs(String url, URL urlSchema) {
        return SimpleBrowserFragment.getArgs(urlSchema != null ? urlSchema.toString() : url);
    }

    /** Loads the "homeUrl" of the intent, if it names one. */
    public void loadUrl_newIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("homeUrl");
        WebView webView = getWebView();
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
        }
    }

    /** The page's web view, null while the fragment has no view. */
    protected WebView getWebView() {
        View view = getView();
        return view instanceof WebView ? (WebView) view : null;
    }
}
