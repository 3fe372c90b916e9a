// Stand-in for XPopup 1.x (com.lxj.xpopup.core.AttachPopupView): a popup placed under its anchor view (Builder.atView), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /** The background of the box around the popup's layout. */
    protected Drawable getPopupBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    /** The anchor's bounds relative to root: left, top, right, bottom. */
    int[] anchorBounds(ViewGroup root) {
        View anchor = popupInfo.atView;
        int[] a = new int[2], r = new int[2];
        anchor.getLocationInWindow(a);
        root.getLocationInWindow(r);
        int left = a[0] - r[0], top = a[1] - r[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup root) {
        getContainer().setBackground(getPopupBackground());
        if (popupInfo.atView == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        int[] b = anchorBounds(root);
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, b[0] + popupInfo.offsetX);
        params.topMargin = Math.max(0, b[3] + popupInfo.offsetY);
    }
}
