// Stand-in for XPopup 1.x (com.lxj.xpopup.core.HorizontalAttachPopupView): a popup beside its anchor view, to its left, or to its right when there is no room.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup root) {
        super.placeContent(params, root);
        if (popupInfo.atView == null) return;
        int[] b = anchorBounds(root);
        getContainer().measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.AT_MOST));
        int w = getContainer().getMeasuredWidth(), h = getContainer().getMeasuredHeight();
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = (b[0] >= w ? b[0] - w : b[2]) + popupInfo.offsetX;
        params.topMargin = Math.max(0, b[1] + (b[3] - b[1] - h) / 2 + popupInfo.offsetY);
    }
}
