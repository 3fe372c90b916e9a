// Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode.core): camera preview that hands frames to a decoder and results to the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView surface;
    private final View frame;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Camera camera;
    private Camera.Size previewSize;
    private Delegate delegate;
    private boolean surfaceReady, spotting, decoding, dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(-1, -1));
        // The scan box is only a white square border two thirds of the screen wide, while the
        // library draws a ScanBoxView styled from XML attributes.
        GradientDrawable border = new GradientDrawable();
        border.setStroke(4, 0xffffffff);
        frame = new View(context);
        frame.setBackground(border);
        frame.setVisibility(INVISIBLE);
        int side = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        addView(frame, new LayoutParams(side, side, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        camera.setDisplayOrientation(90);
        Camera.Parameters p = camera.getParameters();
        if (p.getSupportedFocusModes() != null && p.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(p);
        }
        previewSize = camera.getParameters().getPreviewSize();
        if (surfaceReady) startPreview();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surface.getHolder());
        } catch (IOException e) {
            stopCamera();
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    /** Shows the scan frame and starts decoding preview frames. */
    public void startSpotAndShowRect() {
        spotting = true;
        frame.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        spotting = false;
        frame.setVisibility(INVISIBLE);
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
        worker.shutdownNow();
    }

    public void openFlashlight() { flash(Camera.Parameters.FLASH_MODE_TORCH); }

    public void closeFlashlight() { flash(Camera.Parameters.FLASH_MODE_OFF); }

    private void flash(String mode) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        if (p.getSupportedFlashModes() != null && p.getSupportedFlashModes().contains(mode)) {
            p.setFlashMode(mode);
            camera.setParameters(p);
        }
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /** Decodes one frame at a time off the main thread; the first text found is handed to the delegate. */
    @Override public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!spotting || decoding || delegate == null || data == null) return;
        decoding = true;
        final int w = previewSize.width, h = previewSize.height;
        worker.execute(() -> {
            long sum = 0;
            for (int i = 0; i < w * h; i += 10) sum += data[i] & 0xff;
            final boolean isDark = sum * 10 / Math.max(1, w * h) < 60;
            final String text = decode(data, w, h);
            post(() -> {
                decoding = false;
                if (delegate == null) return;
                if (isDark != dark) delegate.onCameraAmbientBrightnessChanged(dark = isDark);
                if (text != null && spotting) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(text);
                }
            });
        });
    }

    /** The text of the code in an NV21 frame, or null. */
    protected abstract String decode(byte[] nv21, int width, int height);
}
