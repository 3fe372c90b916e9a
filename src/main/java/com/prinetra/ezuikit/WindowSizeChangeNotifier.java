/*
 * Watches the layouts of an activity's decor view and calls the listener only when the window's
 * width or height differs from the last size seen, passing the new and old sizes.
 */
package com.prinetra.ezuikit;

import android.app.Activity;
import android.view.View;

/**
 * Reports the size changes of an activity's window (rotation, multi-window) to a listener.
 */
public class WindowSizeChangeNotifier {

    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldw, int oldh);
    }

    private int width;
    private int height;

    public WindowSizeChangeNotifier(Activity activity, final OnWindowSizeChangedListener listener) {
        final View decor = activity.getWindow().getDecorView();
        decor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int w = right - left;
                int h = bottom - top;
                // width and height start at 0, so the first layout with a nonzero size is reported
                // with an old size of 0 by 0.
                if (w != width || h != height) {
                    int oldw = width;
                    int oldh = height;
                    width = w;
                    height = h;
                    listener.onWindowSizeChanged(w, h, oldw, oldh);
                }
            }
        });
    }
}
