// Stand-in for Hikvision HikVideoPlayer (com.hikvision.open.hikvideoplayer): no device here; play fails with an error code.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public class HikVideoPlayer {
    /** Error code for "no device answers at this URL". */
    private static final int ERROR_NO_DEVICE = 0x1;

    private int lastError;

    // No stream ever reaches the surface; the app's own view stays as it is.
    public void setSurfaceTexture(SurfaceTexture texture) {
    }

    /** False: no device answers; the reason is in getLastError(). */
    public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
        lastError = ERROR_NO_DEVICE;
        return false;
    }

    // Nothing is ever playing.
    public void stopPlay() {
    }

    /** False: there is no stream whose sound could be switched. */
    public boolean enableSound(boolean enable) {
        return false;
    }

    public int getLastError() {
        return lastError;
    }
}
