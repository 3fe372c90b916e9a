package com.prinetra.x5webview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.x5webview.interfaces.IBrowserCall;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Fragment showing the url of its arguments in an X5 WebView. Subclasses hook in through handleInit and
 * handleOverrideUrl; a host activity that is an {@link IBrowserCall} follows the page.
 */
public class SimpleBrowserFragment extends Fragment {
    private static final String URL = "url";

    private WebView webView;

    public static Bundle getArgs(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        return args;
    }

    private IBrowserCall browserCall() {
        return getActivity() instanceof IBrowserCall ? (IBrowserCall) getActivity() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                IBrowserCall call = browserCall();
                return handleOverrideUrl(view, url) || (call != null && call.shouldOverrideUrlLoading(view, url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                IBrowserCall call = browserCall();
                if (call != null) {
                    call.onCheckStatusAfterFinish(view);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                IBrowserCall call = browserCall();
                if (call != null) {
                    call.onReceivedTitle(title);
                }
            }
        });
        handleInit(webView);
        String url = getArguments() == null ? null : getArguments().getString(URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /** Sets up the new web view; the default lets the host activity do it. */
    protected void handleInit(WebView webView) {
        IBrowserCall call = browserCall();
        if (call != null) {
            call.init(webView);
        }
    }

    /** True if the url was handled here instead of being loaded. */
    protected boolean handleOverrideUrl(WebView view, String url) {
        return false;
    }

    /** Goes back in the page history; false if there is none. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
