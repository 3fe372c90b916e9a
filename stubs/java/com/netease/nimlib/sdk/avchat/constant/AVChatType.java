// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): no IM service here; login and messaging report it unavailable.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
