// Stand-in for the app-side NetEase IM helpers of avchatkit (com.netease.nim.avchatkit.htjy): no IM service here.
package com.netease.nim.avchatkit.htjy.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.netease.nim.avchatkit.htjy.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    public static boolean getNotificationToggle() {
        return sp().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /** The saved config, or null when none was saved. */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = sp().getString(KEY_STATUS_BAR_CONFIG, null);
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        sp().edit().putString(KEY_STATUS_BAR_CONFIG, new Gson().toJson(config)).apply();
    }

    private static SharedPreferences sp() {
        return DemoCache.getContext().getSharedPreferences("nim_user", Context.MODE_PRIVATE);
    }
}
