/*
 * Converts between dp, sp and pixels with the application context's display metrics, and waits for
 * a view's first layout to read its size.
 */
package com.prinetra.baselibrary.utils;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Dimension conversions with the application's display metrics.
 */
public class SizeUtils {

    public interface onGetSizeListener {
        void onGetSize(View view);
    }

    public static int sizeOfPixel(int dimenRes) {
        return Utils.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest value for positive input: 10dp at
        // density 2.75 is 27.5, which gives 28.
        return (int) (dp * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(float px) {
        // scaledDensity includes the user's font scale, unlike density.
        return (int) (px / Utils.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Calls back once the view has been laid out, so its width and height are known. */
    public static void forceGetViewSize(final View view, final onGetSizeListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it fires once, not on every later layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (listener != null) {
                    listener.onGetSize(view);
                }
            }
        });
    }
}
