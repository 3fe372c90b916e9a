package com.lanlanex.app.center;

import android.content.Context;

import com.lanlanex.app.center.videomgr.CM_PlayerController;

/**
 * The app's one player controller: the camera list hands channels to it, the player screen shows them.
 */
public class MyPlayerController {
    private static MyPlayerController instance;
    private final CM_PlayerController playerController;

    private MyPlayerController(Context context) {
        playerController = new CM_PlayerController(context.getApplicationContext());
    }

    public static synchronized MyPlayerController getMyPlayerController(Context context) {
        if (instance == null) {
            instance = new MyPlayerController(context);
        }
        return instance;
    }

    public CM_PlayerController getPlayerController() {
        return playerController;
    }
}
