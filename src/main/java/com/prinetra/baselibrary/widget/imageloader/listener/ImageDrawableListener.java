/*
 * Receives the drawable from ImageLoaderUtil.loadDrawable, or a bare failure signal.
 */
package com.prinetra.baselibrary.widget.imageloader.listener;

import android.graphics.drawable.Drawable;

public interface ImageDrawableListener {

    void onSuccess(Drawable drawable);

    void onFail();
}
