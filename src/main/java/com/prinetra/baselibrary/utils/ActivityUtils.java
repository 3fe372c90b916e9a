package com.prinetra.baselibrary.utils;

import android.content.Intent;
import android.net.Uri;

public class ActivityUtils {

    /** Whether an installed activity answers this action and data (e.g. another app's deep link). */
    public static boolean isActivityExists(String action, Uri data) {
        Intent intent = new Intent(action, data);
        return intent.resolveActivity(Utils.getContext().getPackageManager()) != null;
    }
}
