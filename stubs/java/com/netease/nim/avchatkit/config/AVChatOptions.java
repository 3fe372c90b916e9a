// Stand-in for the NetEase IM avchatkit demo module (com.netease.nim.avchatkit): no IM service here, calls report it unavailable.
package com.netease.nim.avchatkit.config;

import android.app.Activity;
import android.content.Context;

public class AVChatOptions {
    public Class<? extends Activity> entranceActivity;
    public int notificationIconRes;

    public void logout(Context context) {
    }
}
