/*
 * Wraps the runtime-permission flow for one permission at a time. checkPermission with a callback
 * reports the current state, requestPermission shows the system prompt, and the Activity's
 * permission result is passed on to onRequestPermissionResult. Both paths end in dispatch, so a
 * caller sees the same three callbacks whether it checks or has just asked.
 */
package com.prinetra.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: check, request, and sort the answer into granted, refused, or refused for
 * good (or never asked).
 */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void checkPermission(Activity activity, String permission, PermissionCheckCallBack callBack) {
        dispatch(activity, permission, checkPermission(activity, permission), callBack);
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Only the first grant result is read, which matches the single permission that
     * requestPermission asks for. A null or empty array, as given when the request is interrupted,
     * counts as refused.
     */
    public static void onRequestPermissionResult(Activity activity, String permission, int[] grantResults, PermissionCheckCallBack callBack) {
        boolean granted = grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        dispatch(activity, permission, granted, callBack);
    }

    private static void dispatch(Activity activity, String permission, boolean granted, PermissionCheckCallBack callBack) {
        if (granted) {
            callBack.onHasPermission();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
        }
    }

    /** Opens this app's page in the system settings. */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an Activity start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
