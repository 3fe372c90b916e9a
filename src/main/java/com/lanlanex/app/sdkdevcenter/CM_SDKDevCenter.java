package com.lanlanex.app.sdkdevcenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the monitor center's user and device events to the player screen's handler as
 * Message.what codes (1086 permission, 1801 re-login result in arg1, 1802-1804 logged out).
 */
public class CM_SDKDevCenter {
    private static final List<Handler> sHandlers = new ArrayList<>();
    private static boolean sListening;

    private final Handler handler;

    public CM_SDKDevCenter(Context context, Handler handler) {
        this.handler = handler;
        synchronized (sHandlers) {
            sHandlers.add(handler);
        }
    }

    /** Starts passing user events on. */
    public static void addUserListener() {
        synchronized (sHandlers) {
            sListening = true;
        }
    }

    /** This screen gets no more user events. */
    public void removeUserListener() {
        synchronized (sHandlers) {
            sHandlers.remove(handler);
            sListening = sListening && !sHandlers.isEmpty();
        }
    }

    /** Drops what this screen held; the channels stay with the player controller. */
    public void releaseSDKDevRes() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Sends an event to every listening screen. */
    public static void notifyUser(int what, int arg1) {
        synchronized (sHandlers) {
            if (!sListening) {
                return;
            }
            for (Handler h : sHandlers) {
                Message.obtain(h, what, arg1, 0).sendToTarget();
            }
        }
    }
}
