/*
 * Wraps a PopupWindow that is set up once through the builder: create() copies the builder's
 * settings into the wrapper. showAsDropDown and showAtLocation first set the activity window's
 * alpha to bgDarkAlpha. The dismiss listener installed in the constructor puts the alpha back to
 * 1. Dimming happens only when it was enabled and the context is an Activity; otherwise dim() does
 * nothing.
 */
package com.prinetra.app.common_util.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built by {@link PopupWindowBuilder}; can dim the activity behind it while it shows.
 */
public class CustomPopWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean enableBackgroundDark;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        context = builder.context;
        enableBackgroundDark = builder.enableBackgroundDark;
        bgDarkAlpha = builder.bgDarkAlpha;
        // Width and height stay 0 if size() was never called; they go straight to the PopupWindow.
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height);
        // Touching the activity behind needs a popup that does not take focus.
        popupWindow.setFocusable(!builder.touchActivity);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // PopupWindow handles outside touches through its background, so a transparent
        // ColorDrawable (color 0) is set only when outside touch is on.
        if (builder.outsideTouchable) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, whether by dissmiss() or by a touch outside, restores full
                // opacity. This runs even when dimming is off, in which case dim() does nothing.
                dim(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is fully opaque. With the default 0.7,
     * the activity shows at 70% while the popup is up.
     */
    private void dim(float alpha) {
        if (enableBackgroundDark && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    public void showAsDropDown(View anchor) {
        // The activity is dimmed before the popup shows. The popup is a separate window, so its
        // own alpha is not affected.
        dim(bgDarkAlpha);
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        dim(bgDarkAlpha);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    /**
     * The window itself; a dismiss listener set on it replaces the one that lifts the dimming.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width;
        private int height;
        private boolean enableBackgroundDark;
        /**
         * Used only when dimming is enabled. A value of 1 would give no visible dimming.
         */
        private float bgDarkAlpha = 0.7f;
        /**
         * On by default, so a touch outside closes the popup unless this is turned off.
         */
        private boolean outsideTouchable = true;
        /**
         * When true, the popup is made non-focusable so that touches can reach the activity window
         * behind it.
         */
        private boolean touchActivity;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean enable) {
            this.enableBackgroundDark = enable;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setIsTouthActivity(boolean touchActivity) {
            this.touchActivity = touchActivity;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
