package com.prinetra.baselibrary.utils;

import android.content.Context;

public class BarUtils {

    /** The system status bar height in pixels, 0 if the system does not define it. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
