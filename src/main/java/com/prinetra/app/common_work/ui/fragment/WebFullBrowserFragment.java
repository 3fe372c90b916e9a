package com.prinetra.app.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

/**
 * A web page filling its container whose school settings decide whether its text may be copied
 * and its pictures saved: a long press (which starts both) is refused when neither is allowed,
 * and on text or pictures alone when only the other is.
 */
public class WebFullBrowserFragment extends WebBrowserFragment {
    static final String CAN_COPY = "canCopy";
    static final String CAN_SAVE = "canSave";

    public static Bundle createArgs(boolean canCopy, boolean canSave) {
        Bundle args = new Bundle();
        args.putBoolean(CAN_COPY, canCopy);
        args.putBoolean(CAN_SAVE, canSave);
        return args;
    }

    @Override
    protected void handleInit(final WebView webView) {
        super.handleInit(webView);
        Bundle args = getArguments();
        final boolean canCopy = args != null && args.getBoolean(CAN_COPY, false);
        final boolean canSave = args != null && args.getBoolean(CAN_SAVE, false);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return !allowsLongPress(webView, canCopy, canSave);
            }
        });
    }

    static boolean allowsLongPress(WebView webView, boolean canCopy, boolean canSave) {
        WebView.HitTestResult hit = webView.getHitTestResult();
        int type = hit == null ? WebView.HitTestResult.UNKNOWN_TYPE : hit.getType();
        boolean image = type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        return image ? canSave : canCopy;
    }
}
