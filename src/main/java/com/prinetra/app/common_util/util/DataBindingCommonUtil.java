package com.prinetra.app.common_util.util;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * View setters the binding layouts call. Resource ids of 0 clear the value.
 */
public class DataBindingCommonUtil {

    private DataBindingCommonUtil() {
    }

    public static void setBackGround(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }

    /** Background from a color resource. */
    public static void setBackGround_htjy(View view, int colorRes) {
        view.setBackgroundColor(colorRes == 0 ? 0 : ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setSrc(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** color is a resolved color, not a resource. */
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Center-cropped image with corners of radiusDp dp. */
    public static void loadCenterCropWithCorner(ImageView view, String url, int radiusDp) {
        Glide.with(view).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(dp(view, radiusDp)))).into(view);
    }

    /** Image with corners of radiusDp dp, showing placeholderRes while loading and on failure. */
    public static void setCornerImage(ImageView view, String url, int placeholderRes, int radiusDp) {
        Glide.with(view).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(dp(view, radiusDp)))
                .placeholder(placeholderRes).error(placeholderRes)).into(view);
    }

    private static int dp(View view, int dp) {
        return Math.max(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics())));
    }
}
