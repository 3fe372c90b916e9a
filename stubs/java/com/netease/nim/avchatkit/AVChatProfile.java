// Stand-in for the NetEase IM avchatkit demo module (com.netease.nim.avchatkit): no IM service here, calls report it unavailable.
package com.netease.nim.avchatkit;

public class AVChatProfile {
    private static final AVChatProfile INSTANCE = new AVChatProfile();

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    // No call can start without the IM service.
    public boolean isAVChatting() {
        return false;
    }
}
