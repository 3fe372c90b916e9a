// Stand-in for the app-side NetEase IM helpers of avchatkit (com.netease.nim.avchatkit.htjy): no IM service here.
package com.netease.nim.avchatkit.htjy.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.avchatkit.htjy.DemoCache;

public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        sp().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        return sp().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        sp().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return sp().getString(KEY_USER_TOKEN, null);
    }

    private static SharedPreferences sp() {
        return DemoCache.getContext().getSharedPreferences("nim_login", Context.MODE_PRIVATE);
    }
}
