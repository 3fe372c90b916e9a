package com.prinetra.x5webview.interfaces;

import com.tencent.smtt.sdk.WebView;

/**
 * Implemented by an activity hosting a {@link com.prinetra.x5webview.SimpleBrowserFragment} to follow its page.
 */
public interface IBrowserCall {
    /** Called once the web view is made, before the page loads (e.g. to add JavaScript interfaces). */
    void init(WebView webView);

    void onReceivedTitle(String title);

    /** Called when a page has finished loading. */
    void onCheckStatusAfterFinish(WebView webView);

    /** True if the activity handled the url itself. */
    boolean shouldOverrideUrlLoading(WebView view, String url);
}
