/*
 * Turns a drawable resource into a bitmap, masks a bitmap to rounded corners, and encodes a bitmap
 * as Base64 JPEG text, using the app context from Utils.
 */
package com.prinetra.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers.
 */
public class ImageUtils {

    /** The drawable resource as a bitmap (vector and shape drawables are drawn into one). */
    public static Bitmap getBitmap(int drawableRes) {
        // decodeResource returns null for drawables that are not bitmaps, such as vector or shape
        // XML; those are drawn below instead.
        Bitmap bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), drawableRes);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(Utils.getContext(), drawableRes);
        // Drawables without a size, such as a plain color, report -1, so each side is clamped to
        // at least 1 pixel.
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toRoundCorner(Bitmap src, float radius) {
        return toRoundCorner(src, radius, false);
    }

    /** A copy with rounded corners of the given radius in pixels; recycle frees the source. */
    public static Bitmap toRoundCorner(Bitmap src, float radius, boolean recycle) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps source pixels only
        // where the mask is opaque, so the corners outside stay transparent. Reversing these two
        // steps would lose the rounding.
        canvas.drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        // The source is freed only when the caller asks for it.
        if (recycle && src != out) {
            src.recycle();
        }
        return out;
    }

    /** JPEG-compressed, Base64 without line breaks. */
    public static String bitmap2Base64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the highest; JPEG stores no alpha, so transparent areas are not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP yields one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
