package com.prinetra.campus.component_tel.view;

import android.graphics.Rect;

/**
 * Says how much space each row of a list gets around it.
 */
public abstract class BaseRvDecorationRuler {

    public abstract void offsets(Rect outRect, int position, int count);

    /**
     * Rows inset by horizontal on both sides and vertical below each row; the last row gets the bottom
     * space only when lastToo is set.
     */
    public static BaseRvDecorationRuler test1(final int horizontal, final int vertical, final boolean lastToo) {
        return new BaseRvDecorationRuler() {
            @Override
            public void offsets(Rect outRect, int position, int count) {
                outRect.left = horizontal;
                outRect.right = horizontal;
                outRect.bottom = position < count - 1 || lastToo ? vertical : 0;
            }
        };
    }
}
