// Stand-in for XPopup 1.x (com.lxj.xpopup.impl.PartShadowPopupView): a full-width drop-down under its anchor, shading only the screen below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup root) {
        super.placeContent(params, root);
        if (popupInfo.atView == null) return;
        params.width = LayoutParams.MATCH_PARENT;
        params.leftMargin = 0;
        params.gravity = Gravity.TOP;
        if (popupInfo.hasShadowBg) setBackground(new InsetDrawable(new ColorDrawable(0x7F000000), 0, params.topMargin, 0, 0));
    }
}
