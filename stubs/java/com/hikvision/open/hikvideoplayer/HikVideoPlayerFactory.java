// Stand-in for Hikvision HikVideoPlayer (com.hikvision.open.hikvideoplayer): no device here; play fails with an error code.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {
    // No native player library to load.
    public static void initLib(String logPath, boolean printLog) {
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer();
    }
}
