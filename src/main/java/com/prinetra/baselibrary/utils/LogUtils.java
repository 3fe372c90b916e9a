/*
 * Thin wrappers over android.util.Log that turn any object into its message with String.valueOf,
 * so a null message logs as "null".
 */
package com.prinetra.baselibrary.utils;

import android.util.Log;

/**
 * Debug logging under a default tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
