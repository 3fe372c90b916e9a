package com.prinetra.baselibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context for the static helpers of this library.
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /** The running application, taken from the process's ActivityThread the first time it is asked. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return context;
    }
}
