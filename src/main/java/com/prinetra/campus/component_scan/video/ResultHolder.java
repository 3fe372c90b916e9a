package com.prinetra.campus.component_scan.video;

import android.hardware.Camera;

/**
 * Holds the last picture the check-in camera took and the size the camera took it at, until the next capture.
 */
public final class ResultHolder {
    private static byte[] image;
    private static Camera.Size nativeCaptureSize;

    private ResultHolder() {
    }

    public static void setImage(byte[] jpeg) {
        image = jpeg;
    }

    public static void setNativeCaptureSize(Camera.Size size) {
        nativeCaptureSize = size;
    }

    public static void dispose() {
        image = null;
        nativeCaptureSize = null;
    }
}
