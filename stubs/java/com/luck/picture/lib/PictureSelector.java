// Stand-in for PictureSelector 2.x fork (com.luck.picture.lib): entry point for the gallery picker, preview and players.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Whether the external preview offers saving its images (fork-only; the app sets it from a school setting). */
    public static boolean canSave = true;

    private final Activity activity;
    private int theme;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public PictureSelector themeStyle(int styleRes) {
        theme = styleRes;
        return this;
    }

    /** Shows the images full screen, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        activity.startActivity(new Intent(activity, PicturePreviewActivity.class).putExtra("theme", theme)
                .putExtra("position", position).putParcelableArrayListExtra("medias", new ArrayList<>(medias)));
    }

    public void externalPictureVideo(String path) {
        activity.startActivity(new Intent(activity, PicturePreviewActivity.class).putExtra("media_path", path));
    }

    public void externalPictureAudio(String path) {
        externalPictureVideo(path);
    }

    /** The media chosen in the picker, or an empty list. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra("result");
        return list == null ? new ArrayList<LocalMedia>() : list;
    }
}
