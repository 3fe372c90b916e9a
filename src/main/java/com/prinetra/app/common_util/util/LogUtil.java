/*
 * Sends a debug message to Android's Log.d under the given tag.
 */
package com.prinetra.app.common_util.util;

import android.util.Log;

public class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
