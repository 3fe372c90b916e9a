// Stand-in for JPush Android (cn.jpush.android): no push service here, so no registration id is ever assigned.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debug;
    private static String registrationId = "";

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) {
            Log.d(TAG, "JPush is not available: no push service");
        }
    }

    /** Empty until the push service assigns an id, which never happens here. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (debug) {
            Log.d(TAG, "alias not set, no push service: " + alias);
        }
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debug) {
            Log.d(TAG, "open of " + msgId + " not reported, no push service");
        }
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
