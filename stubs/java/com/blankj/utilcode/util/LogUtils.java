// Stand-in for utilcode (com.blankj.utilcode.util.LogUtils): log lines under the app's tag.
package com.blankj.utilcode.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
