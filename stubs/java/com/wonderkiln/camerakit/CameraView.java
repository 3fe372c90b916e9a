// Stand-in for CameraKit 0.13.x (com.wonderkiln.camerakit): camera preview that takes JPEG stills, optionally cut to the view's shape.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private Camera camera;
    private int facing = 1;
    private boolean cropOutput, surfaceReady, started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(-1, -1));
    }

    /** The stand-in always takes a full still picture. */
    public void setMethod(int method) {
    }

    public void setCropOutput(boolean cropOutput) { this.cropOutput = cropOutput; }

    /** 0 back, 1 front (the default). */
    public void setFacing(int facing) {
        this.facing = facing;
        if (started) {
            stop();
            start();
        }
    }

    public void start() {
        started = true;
        if (camera != null) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == (facing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) id = i;
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        Camera.getCameraInfo(id, info);
        camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - info.orientation) % 360 : info.orientation);
        Camera.Parameters p = camera.getParameters();
        p.setRotation(info.orientation);
        camera.setParameters(p);
        if (surfaceReady) preview();
    }

    private void preview() {
        try {
            camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            stop();
        }
    }

    public void stop() {
        started = false;
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Takes a picture; without an open camera nothing is captured. */
    public void captureImage(final CameraKitEventCallback<CameraKitImage> callback) {
        if (camera == null) return;
        camera.takePicture(null, null, (jpeg, cam) -> {
            cam.startPreview();
            callback.callback(new CameraKitImage(cropOutput ? crop(jpeg) : jpeg));
        });
    }

    public Size getCaptureSize() {
        if (camera == null) return null;
        Camera.Size s = camera.getParameters().getPictureSize();
        return new Size(s.width, s.height);
    }

    /** Upright centre of the picture with this view's aspect ratio. */
    private byte[] crop(byte[] jpeg) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, o);
        if (b == null || getWidth() == 0 || getHeight() == 0) return jpeg;
        Matrix m = new Matrix();
        try {
            int exif = new ExifInterface(new ByteArrayInputStream(jpeg)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            m.postRotate(exif == 6 ? 90 : exif == 3 ? 180 : exif == 8 ? 270 : 0);
        } catch (IOException ignored) {
        }
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
        int w = b.getWidth(), h = b.getHeight();
        if ((long) w * getHeight() > (long) h * getWidth()) w = h * getWidth() / getHeight();
        else h = w * getHeight() / getWidth();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) preview();
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
