/*
 * Fills an avatar slot made of an image view and a text view, preferring a rounded picture and
 * falling back first to the first character of a name and then to a default drawable. Each
 * overload tries its sources in a fixed order. For the address it loads with a listener, it
 * decides on the fallback only once that load succeeds or fails.
 */
package com.prinetra.app.common_work;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageLoadListener;

public class ManagerHeadUtil {
    /**
     * Order: url, then listenerUrl, then the initial, then defaultdrawRes. Only the listenerUrl
     * load is observed, so only it can fall back to the initial after a failed download; a url
     * load hides the text whatever its outcome.
     */
    public static void loadImg(ImageView imageView, TextView tv_text, int dp, int defaultdrawRes, String name, String url, String listenerUrl) {
        if (EmptyUtils.isNotEmpty(url)) {
            tv_text.setVisibility(View.GONE);
            ImageLoaderUtil.getInstance().loadCornerImg(url,  imageView, defaultdrawRes, dp);
        }else if(EmptyUtils.isNotEmpty(listenerUrl)){
            // Here the corner radius is handed over in pixels, converted from dp by dp2px.
            ImageLoaderUtil.getInstance().loadCornerImgWithListener(listenerUrl, imageView, defaultdrawRes, SizeUtils.dp2px(dp),
                    new ImageLoadListener() {
                        @Override
                        public void onLoadReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                tv_text.setVisibility(View.GONE);

                        }

                        @Override
                        public void onLoadError(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Failed load: show the initial, e.g. name "Chen" gives "C"; with no
                            // name the text is hidden again and the plain default drawable is set.
                            tv_text.setVisibility(View.VISIBLE);
                            if(EmptyUtils.isNotEmpty(name)) {
                                tv_text.setText(name.substring(0, 1));
                            }else{
                                tv_text.setVisibility(View.GONE);
                                imageView.setImageResource(defaultdrawRes);
                            }
                        }
                    });
        }else{
            // No address at all: same fallback as a failed load.
            tv_text.setVisibility(View.VISIBLE);
            if(EmptyUtils.isNotEmpty(name)){
                tv_text.setText(name.substring(0, 1));
            }else{
                tv_text.setVisibility(View.GONE);
                imageView.setImageResource(defaultdrawRes);
            }
        }

    }


    /**
     * Order: bitmap, then url, then the initial, then the default. This overload also toggles
     * imageView, hiding it while the initial shows so that only one of the two is visible.
     */
    public static void loadImg(ImageView imageView, TextView tv_text, int dp,
                               int defaultdrawRes, String name,
                               Bitmap bitmap,
                               String url) {
        if (EmptyUtils.isNotEmpty(bitmap)) {
            tv_text.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().loadCornerImg(bitmap, imageView, defaultdrawRes, dp);
        } else if (EmptyUtils.isNotEmpty(url)) {
            ImageLoaderUtil.getInstance().loadCornerImgWithListener(url, imageView, defaultdrawRes, dp,
                    new ImageLoadListener() {
                        @Override
                        public void onLoadReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Only a successful load brings the image back into view after an
                            // earlier fallback hid it.
                            tv_text.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onLoadError(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tv_text.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                            if(EmptyUtils.isNotEmpty(name)) {
                                tv_text.setText(name.substring(0, 1));
                            }else{
                                tv_text.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                // The default drawable is decoded and rounded with radius dp, so
                                // the fallback keeps the corner shape of a loaded picture.
                                Bitmap defaultBitmap = ImageUtils.getBitmap(defaultdrawRes);
                                Bitmap cornerBitmap = ImageUtils.toRoundCorner(defaultBitmap, dp, true);
                                imageView.setImageBitmap(cornerBitmap);

                            }
                        }
                    });
        } else {
                // Neither bitmap nor url: same fallback as a failed load, with the default image
                // rounded inline.
                tv_text.setVisibility(View.VISIBLE);
                if(EmptyUtils.isNotEmpty(name)){
                    tv_text.setText(name.substring(0, 1));
                }else{
                    tv_text.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    Bitmap temp = ImageUtils.toRoundCorner(ImageUtils.getBitmap(defaultdrawRes), dp, true);
                    imageView.setImageBitmap(temp);
                }


        }

    }

}
