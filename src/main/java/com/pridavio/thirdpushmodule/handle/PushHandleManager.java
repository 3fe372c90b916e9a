/*
 * Process-wide singleton that each vendor's receiving code calls for every push event; each
 * handler only logs the extra field of the ReceiverInfo it is given.
 */
package com.pridavio.thirdpushmodule.handle;

import android.content.Context;
import android.util.Log;

import com.pridavio.thirdpushmodule.bean.ReceiverInfo;

/**
 * 推送的进程内处理：各厂商接收处在发出广播的同时调用这里。
 * 应用的处理都在 BasePushReceiver 的子类里，这里只记日志。
 */
public class PushHandleManager {
    private static final String TAG = "PushHandleManager";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final PushHandleManager INSTANCE = new PushHandleManager();

    private PushHandleManager() {
    }

    public static PushHandleManager getInstance() {
        return INSTANCE;
    }

    public void onRegistration(Context context, ReceiverInfo info) {
        // For a registration, the extra field holds the registration ID.
        Log.d(TAG, "registration: " + info.getExtra());
    }

    public void onMessageReceived(Context context, ReceiverInfo info) {
        Log.d(TAG, "message: " + info.getExtra());
    }

    public void onNotificationReceived(Context context, ReceiverInfo info) {
        Log.d(TAG, "notification: " + info.getExtra());
    }

    public void onNotificationOpened(Context context, ReceiverInfo info) {
        Log.d(TAG, "notification opened: " + info.getExtra());
    }
}
