/*
 * Reads the running app's version name, version code and label through the package manager of the
 * context from Utils.
 */
package com.prinetra.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * This app's package information.
 */
public class AppUtils {

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        // -1, like the empty name above, means the package lookup failed.
        return info == null ? -1 : info.versionCode;
    }

    public static String getAppName() {
        Context context = Utils.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static PackageInfo packageInfo() {
        Context context = Utils.getContext();
        try {
            // Flags 0 ask for the basic package info only; a NameNotFoundException becomes null,
            // which the getters turn into "" and -1.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
