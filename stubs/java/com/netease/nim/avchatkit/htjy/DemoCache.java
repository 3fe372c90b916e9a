// Stand-in for the app-side NetEase IM helpers of avchatkit (com.netease.nim.avchatkit.htjy): no IM service here.
package com.netease.nim.avchatkit.htjy;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class DemoCache {
    private static Context context;
    private static String account;
    private static boolean mainTaskLaunching;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String a) {
        account = a;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return new StatusBarNotificationConfig();
    }

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }
}
