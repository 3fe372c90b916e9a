// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker options chain ending in forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class).putExtra("mimeType", mimeType);
    }

    private PictureSelectionModel put(String key, int value) { intent.putExtra(key, value); return this; }

    private PictureSelectionModel put(String key, boolean value) { intent.putExtra(key, value); return this; }

    public PictureSelectionModel theme(int styleRes) { return put("theme", styleRes); }
    public PictureSelectionModel maxSelectNum(int n) { return put("max", n); }
    public PictureSelectionModel minSelectNum(int n) { return put("min", n); }
    public PictureSelectionModel imageSpanCount(int n) { return put("span", n); }
    public PictureSelectionModel selectionMode(int mode) { return put("mode", mode); }
    public PictureSelectionModel isCamera(boolean b) { return put("camera", b); }
    public PictureSelectionModel enableCrop(boolean b) { return put("crop", b); }
    public PictureSelectionModel compress(boolean b) { return put("compress", b); }
    /**
     * Only the width is stored and the height is ignored, so the picker's thumbnails are square at
     * that width. The library's glideOverride uses both the width and the height for the thumbnail
     * size.
     */
    public PictureSelectionModel glideOverride(int w, int h) { return put("thumb", w); }
    public PictureSelectionModel withAspectRatio(int x, int y) { put("aspectX", x); return put("aspectY", y); }
    public PictureSelectionModel cropWH(int w, int h) { put("cropW", w); return put("cropH", h); }
    public PictureSelectionModel isGif(boolean b) { return put("gif", b); }

    public PictureSelectionModel selectionMedia(List<LocalMedia> list) {
        intent.putParcelableArrayListExtra("selection", new ArrayList<>(list));
        return this;
    }

    // Preview, zoom and crop-gesture options: the stand-in has no such UI (crop is a centred cut), so they change nothing.
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel previewVideo(boolean b) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }
    public PictureSelectionModel showCropFrame(boolean b) { return this; }
    public PictureSelectionModel showCropGrid(boolean b) { return this; }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
