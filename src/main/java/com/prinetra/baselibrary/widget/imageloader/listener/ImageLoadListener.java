/*
 * Mirrors Glide's RequestListener, so callers of loadCornerImgWithListener see each load's outcome
 * without controlling its return value.
 */
package com.prinetra.baselibrary.widget.imageloader.listener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ImageLoadListener {

    void onLoadReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource);

    /**
     * e can be null, as it can in Glide's own callback.
     */
    void onLoadError(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource);
}
