package com.prinetra.app.common_work.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Detects a proxy configured on the device's network; requests are refused while one is set.
 */
public class MyUtil {

    /** Whether the active network has an HTTP proxy configured (asked of the system, API 23+). */
    public static boolean isWifiProxy() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        ProxyInfo proxy = cm == null ? null : cm.getDefaultProxy();
        return proxy != null && !TextUtils.isEmpty(proxy.getHost()) && proxy.getPort() > 0;
    }

    /** Tells the user that requests are refused while the proxy is set. */
    public static void processWifiProxy() {
        ToastUtils.showLong("检测到网络设置了代理，请关闭代理后重试");
    }
}
