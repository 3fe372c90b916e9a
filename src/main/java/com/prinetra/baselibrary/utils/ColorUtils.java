/*
 * Resolves a color resource id to an ARGB int with the app context from Utils.
 */
package com.prinetra.baselibrary.utils;

import android.support.v4.content.ContextCompat;

public class ColorUtils {

    public static int colorOfInt(int colorRes) {
        return ContextCompat.getColor(Utils.getContext(), colorRes);
    }
}
