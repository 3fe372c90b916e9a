package com.prinetra.campus.component_scan;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's camera as the tests need it: it shows what is held in front of it (a printed QR code) in its preview
 * frames, and a still it takes is the photo held in front of it. Everything else is Robolectric's camera.
 */
@Implements(Camera.class)
public class SceneCamera extends ShadowCamera {
    /** The picture the next still is (a JPEG), or null for the empty picture of a covered lens. */
    public static byte[] photo;
    private static SceneCamera previewing;

    @RealObject
    private Camera camera;

    /** The phone's two cameras, back and front, with nothing in front of them yet. */
    public static void install() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        photo = null;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        previewing = this;
    }

    @Implementation
    @Override
    protected void release() {
        if (previewing == this) previewing = null;
        super.release();
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(photo == null ? new byte[0] : photo, camera);
    }

    /** The system creates the surfaces of the screen's camera views, as it does once they are on screen. */
    public static void surfacesCreated(View v) {
        if (v instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(v)).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback cb : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) cb.surfaceCreated(holder);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfacesCreated(((ViewGroup) v).getChildAt(i));
        }
    }

    /** A printed QR code of the text held in front of the previewing camera: one NV21 frame of it. */
    public static void showQrCode(String text) throws WriterException {
        if (previewing == null) throw new IllegalStateException("no camera is previewing");
        Camera.Size size = previewing.getParameters().getPreviewSize();
        int w = size.width, h = size.height, side = Math.min(w, h) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        int left = (w - code.getWidth()) / 2, top = (h - code.getHeight()) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = x - left, cy = y - top;
                boolean dark = cx >= 0 && cy >= 0 && cx < code.getWidth() && cy < code.getHeight() && code.get(cx, cy);
                nv21[y * w + x] = (byte) (dark ? 20 : 235);
            }
        }
        previewing.invokePreviewCallback(nv21);
    }

    /** A JPEG of a face-like drawing, as a photo of the child in front of the device. */
    public static byte[] facePhoto() throws IOException {
        BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xDDE6F0));
        g.fillRect(0, 0, 240, 320);
        g.setColor(new Color(0xF1C27D));
        g.fillOval(50, 60, 140, 180);
        g.setColor(Color.DARK_GRAY);
        g.fillOval(90, 120, 16, 12);
        g.fillOval(134, 120, 16, 12);
        g.drawArc(95, 170, 50, 30, 200, 140);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
