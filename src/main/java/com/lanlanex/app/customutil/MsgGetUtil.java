/*
 * Turns the device group from the last successful login into a flat channel list and hands it to
 * the screen's MsgCall on the UI thread while bound; it also gives the screen the shared player
 * controller.
 */
package com.lanlanex.app.customutil;

import android.app.Activity;

import com.lanlanex.app.center.MyPlayerController;
import com.lanlanex.app.center.videomgr.CM_PlayerController;
import com.mivino.monitor.util.CM_Channel;
import com.mivino.monitor.util.CM_Device;
import com.mivino.monitor.util.CM_DeviceGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the channels of the logged-in account (LoginUtil) to the screen while it is bound.
 */
public class MsgGetUtil {
    private final Activity activity;
    private final MsgCall msgCall;
    private boolean bound;

    public interface MsgCall {
        void msgCall(List<CM_Channel> channels);
    }

    public MsgGetUtil(Activity activity, MsgCall msgCall) {
        this.activity = activity;
        this.msgCall = msgCall;
    }

    /** Delivers the current channel list (every channel of every device) on the main thread. */
    public void bind() {
        bound = true;
        // Before any successful login nothing is delivered, and a later login does not deliver
        // through this call.
        final CM_DeviceGroup group = LoginUtil.sDeviceGroup;
        if (group == null) {
            return;
        }
        // Channels are listed device by device, in the group's order.
        final List<CM_Channel> channels = new ArrayList<>();
        for (CM_Device device : group.getDevices()) {
            channels.addAll(device.getChannels());
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable, because unbind may come before the posted
                // call runs.
                if (bound) {
                    msgCall.msgCall(channels);
                }
            }
        });
    }

    public void unbind() {
        bound = false;
    }

    public void onDestroy() {
        bound = false;
    }

    public CM_PlayerController getPlayerController() {
        // Every caller gets the one controller, which is built from the application context.
        return MyPlayerController.getMyPlayerController(activity).getPlayerController();
    }
}
