// Stand-in for CameraKit 0.13.x (com.wonderkiln.camerakit): a captured JPEG.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraKitImage {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() { return jpeg; }

    public Bitmap getBitmap() { return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length); }

    /** Format of getJpeg(). */
    public String getType() { return "jpeg"; }
}
