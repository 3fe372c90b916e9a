package com.prinetra.app.common_work.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that, shown as a drop-down with a full height, fills only the space below its
 * anchor (from API 24 a full-height drop-down would cover the anchor and the screen above it).
 */
public class CommonPopupWindow extends PopupWindow {

    public CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            setHeight(Math.max(0, screenHeight - visible.bottom));
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
