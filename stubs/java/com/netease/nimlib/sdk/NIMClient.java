// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): no IM service here; login and messaging report it unavailable.
package com.netease.nimlib.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    // Nothing connects: the client keeps no session, so there is nothing to start here.
    public static void init(Context context, com.netease.nimlib.sdk.auth.LoginInfo info, SDKOptions options) {
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    // No messages arrive without the IM service, so the notification settings have nothing to act on.
    public static void toggleNotification(boolean on) {
    }

    public static void toggleRevokeMessageNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
