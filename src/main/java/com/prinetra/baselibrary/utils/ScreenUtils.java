/*
 * Reads the orientation and width from the application's current resource configuration, so the
 * answers follow rotation.
 */
package com.prinetra.baselibrary.utils;

import android.content.res.Configuration;

public class ScreenUtils {

    public static boolean isLandscape() {
        return Utils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return Utils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int getScreenWidth() {
        // This is the width in pixels for the current orientation, so it changes when the device
        // rotates.
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
