/*
 * Queues every toast on the main looper through one shared Handler, using the application context
 * from Utils.
 */
package com.prinetra.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts shown on the main thread, whichever thread asks.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        show(Utils.getContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (text == null) {
            return;
        }
        // The toast is posted even when the caller is already on the main thread, so it is created
        // only after the current message finishes.
        MAIN.post(() -> Toast.makeText(Utils.getContext(), text, duration).show());
    }
}
