// Stand-in for PictureSelector 2.x (com.luck.picture.lib): media kinds; 1 image, 2 video, 3 audio as the callers switch on.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    public static int ofImage() { return 1; }

    public static int ofAudio() { return 3; }

    /** "image/png" for a .png path; jpg and unknown extensions give "image/jpeg". */
    public static String createImageType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (ext.isEmpty() || ext.equals("jpg") || ext.contains("/")) ext = "jpeg";
        return "image/" + ext;
    }

    /** Maps a MIME type to 1 (image), 2 (video) or 3 (audio). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return ofImage();
        if (pictureType.startsWith("video")) return 2;
        if (pictureType.startsWith("audio")) return ofAudio();
        return ofImage();
    }
}
