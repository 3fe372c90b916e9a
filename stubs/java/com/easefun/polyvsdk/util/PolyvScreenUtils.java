// Stand-in for the Polyv demo utilities (com.easefun.polyvsdk.util): no Polyv service here.
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.content.res.Configuration;

public class PolyvScreenUtils {
    public static boolean controlStatus;

    public static int generateHeight16_9(int width) {
        return width * 9 / 16;
    }

    public static boolean isLandscape(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
