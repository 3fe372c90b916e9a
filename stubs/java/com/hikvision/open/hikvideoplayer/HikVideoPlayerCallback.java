// Stand-in for Hikvision HikVideoPlayer (com.hikvision.open.hikvideoplayer): no device here; play fails with an error code.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {
    void onPlayerStatus(Status status, int errorCode);

    enum Status {
        SUCCESS, FAILED, EXCEPTION
    }
}
