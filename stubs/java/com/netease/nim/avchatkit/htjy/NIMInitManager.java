// Stand-in for the app-side NetEase IM helpers of avchatkit (com.netease.nim.avchatkit.htjy): no IM service here.
package com.netease.nim.avchatkit.htjy;

public class NIMInitManager {
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    // No IM broadcasts arrive here, so there is nothing to observe.
    public void init(boolean register) {
    }
}
