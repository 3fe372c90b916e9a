// Stand-in for the NetEase IM avchatkit demo module (com.netease.nim.avchatkit): no IM service here, calls report it unavailable.
package com.netease.nim.avchatkit.constant;

public class AVChatExtras {
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
}
