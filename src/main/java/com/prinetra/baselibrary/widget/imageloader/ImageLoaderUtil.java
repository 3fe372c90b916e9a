/*
 * Wraps Glide requests for image views, disk-cache downloads and bare drawables behind one lazily
 * created singleton that holds no state. Each method builds a fresh request. Methods that take a
 * placeholder resource show it both while loading and on failure, and the rounded variants share
 * the options built by corner. Results reach the caller either when Glide sets the ImageView
 * itself or through the listener interfaces.
 */
package com.prinetra.baselibrary.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDownloadListener;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageLoadListener;

import java.io.File;

/**
 * Image loading with Glide. Corner radii are in pixels.
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    public void loadImage(String url, ImageView imageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, and into
        // cancels any earlier request on the same view.
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadImage(String url, int placeholderRes, ImageView imageView) {
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)).into(imageView);
    }

    public void loadCornerImg(String url, ImageView imageView, int placeholderRes, int radius) {
        Glide.with(imageView).load(url).apply(corner(placeholderRes, radius)).into(imageView);
    }

    public void loadCornerImg(Bitmap bitmap, ImageView imageView, int placeholderRes, int radius) {
        Glide.with(imageView).load(bitmap).apply(corner(placeholderRes, radius)).into(imageView);
    }

    public void loadCornerImgWithListener(String url, ImageView imageView, int placeholderRes, int radius, final ImageLoadListener listener) {
        Glide.with(imageView).load(url).apply(corner(placeholderRes, radius)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.onLoadError(e, model, target, isFirstResource);
                // Returning false lets Glide go on to show the error placeholder; the listener
                // only observes.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onLoadReady(resource, model, target, dataSource, isFirstResource);
                // This also returns false, so Glide still sets the drawable on the view after the
                // listener runs.
                return false;
            }
        }).into(imageView);
    }

    public void loadCenterCropWithCorner(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
        // image. The radius is raised to at least 1, as in corner.
        Glide.with(context).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))).into(imageView);
    }

    /** Downloads into Glide's disk cache and reports the file's path. */
    public void downloadOnly(Context context, String url, final ImageDownloadListener listener) {
        // The target sets no size, so Glide fetches at the original size. The listener must be
        // non-null; on failure it gets no cause.
        Glide.with(context).downloadOnly().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                listener.onSuccess(resource.getAbsolutePath());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFail();
            }
        });
    }

    public void loadDrawable(Context context, String url, final ImageDrawableListener listener) {
        // The drawable goes only to the listener, which must be non-null; nothing is shown in a
        // view.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFail();
            }
        });
    }

    private static RequestOptions corner(int placeholderRes, int radius) {
        // RoundedCorners rejects a radius that is not positive, so 0 or a negative radius becomes
        // 1, giving 1-pixel corners.
        return new RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                .transform(new RoundedCorners(Math.max(1, radius)));
    }
}
