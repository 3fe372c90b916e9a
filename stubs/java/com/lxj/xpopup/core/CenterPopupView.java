// Stand-in for XPopup 1.x (com.lxj.xpopup.core.CenterPopupView): a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup root) {
        params.gravity = Gravity.CENTER;
    }
}
