// Stand-in for the EZVIZ Open SDK (com.videogo): no EZVIZ service or device here.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    // There is no EZVIZ service to log for, connect to or authorise against.
    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public static void initLib(Application application, String appKey) {
    }

    public void setAccessToken(String accessToken) {
    }
}
