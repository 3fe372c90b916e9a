// Stand-in for PictureSelector 2.x's Luban (com.luck.picture.lib.compress): shrinks images to JPEG files in a target dir.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    /**
     * Each image is halved by powers of two until its longer side is at most this value, then
     * written as JPEG at quality 80. The real Luban works out its sample size from the aspect
     * ratio and the long side instead.
     */
    private static final int MAX_SIDE = 1280;
    private String targetDir;
    private List<LocalMedia> media = new ArrayList<>();

    private Luban(Context context) {
        targetDir = context.getCacheDir().getPath();
    }

    public static Luban with(Context context) { return new Luban(context); }

    public Luban setTargetDir(String dir) { targetDir = dir; return this; }

    public Luban loadMediaData(List<LocalMedia> list) { media = list; return this; }

    /** Compresses each item's cut file if it has one, else its original; runs on the caller's thread. */
    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (LocalMedia m : media) {
            String src = m.isCut() && m.getCutPath() != null ? m.getCutPath() : m.getPath();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src, o);
            if (o.outWidth <= 0) throw new IOException("not an image: " + src);
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
            Bitmap bmp = BitmapFactory.decodeFile(src, o);
            File f = new File(targetDir, "luban_" + System.nanoTime() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } finally {
                bmp.recycle();
            }
            out.add(f);
        }
        return out;
    }
}
