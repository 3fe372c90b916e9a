// Stand-in for EZVIZ EZUIKit (com.ezvizuikit.open): no EZVIZ service or device here; the player reports that and shows a blank surface.
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {
    // There is no EZVIZ service to register with or log for.
    public static void initWithAppKey(Application application, String appKey) {
    }

    public static void setDebug(boolean debug) {
    }

    public static void setAccessToken(String accessToken) {
    }
}
