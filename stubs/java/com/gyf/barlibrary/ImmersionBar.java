// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): lays the activity's content under a coloured (by default transparent) status bar and pads the title bar below it.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity activity;
    private View titleBar;
    private int statusBarColorRes;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** The bar belongs to the window, so the fragment only names whose screen it is. */
    public static ImmersionBar with(Activity activity, Fragment fragment) {
        return new ImmersionBar(activity != null ? activity : fragment.getActivity());
    }

    /** Resize the window for the soft keyboard, so input fields stay visible under a see-through bar. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /** The view at the top (a toolbar) that is pushed down by the status bar's height. */
    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    /** Only KitKat draws its navigation bar through this library; later systems draw their own. */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    public void init() {
        if (activity == null) return;
        Window w = activity.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(statusBarColorRes != 0 ? ContextCompat.getColor(activity, statusBarColorRes) : Color.TRANSPARENT);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (keyboardEnable) w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (titleBar != null && titleBar.getTag(R.id.immersion_title_bar) == null) {
            int h = statusBarHeight(activity.getResources());
            titleBar.setTag(R.id.immersion_title_bar, true);
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + h, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            ViewGroup.LayoutParams p = titleBar.getLayoutParams();
            if (p != null && p.height > 0) p.height += h;
        }
    }

    public void destroy() {
        activity = null;
        titleBar = null;
    }

    private static int statusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
