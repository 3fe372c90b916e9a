package com.prinetra.app.common_util.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

// Image loading through Glide; the placeholder also stands for a failed or empty url.

private fun ImageView.load(url: String?, options: RequestOptions) {
    Glide.with(this).load(url).apply(options).into(this)
}

private fun RequestOptions.holder(placeholder: Int?): RequestOptions =
        if (placeholder == null) this else placeholder(placeholder).error(placeholder).fallback(placeholder)

fun ImageView.loadImage(url: String?, placeholder: Int) {
    load(url, RequestOptions().holder(placeholder))
}

fun ImageView.loadCircleImage(url: String?, placeholder: Int) {
    load(url, RequestOptions.circleCropTransform().holder(placeholder))
}

/** [radius] in pixels. */
fun ImageView.loadRoundImage(url: String?, radius: Int, placeholder: Int) {
    load(url, RequestOptions().transforms(CenterCrop(), RoundedCorners(Math.max(radius, 1))).holder(placeholder))
}

/** Always fetches anew (for images that change under the same url); [circle] crops a circle instead of corners. */
fun loadRoundImageWithNoCache(view: ImageView, url: String?, radius: Int, placeholder: Int?, circle: Boolean) {
    val options = if (circle) RequestOptions.circleCropTransform()
    else RequestOptions().transforms(CenterCrop(), RoundedCorners(Math.max(radius, 1)))
    view.load(url, options.holder(placeholder).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
}
