/*
 * Uses the same four gap sizes twice: as the offsets RecyclerView reserves around each child, and
 * in onDraw to rebuild each child's gap rectangles from its bounds before passing them to the
 * detail painter.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item the same pixel offsets on its four sides; a {@link DecorateDetail}, if any, paints the gaps.
 */
public class BaseItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final DecorateDetail detail;

    public BaseItemDecoration(int left, int top, int right, int bottom, DecorateDetail detail) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.detail = detail;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every child gets the same offsets regardless of position, so the first and last items
        // also get outer gaps.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no detail the gaps stay unpainted but still take up space.
        if (detail == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            int l = v.getLeft(), t = v.getTop(), r = v.getRight(), b = v.getBottom();
            // Left and right strips span only the child's height; top and bottom are widened by
            // left and right to cover the corners. Example: child 10,20,110,70 with all gaps 5
            // gives left 5,20,10,70 and top 5,15,115,20.
            detail.drawLeft(c, v, parent, l - left, t, l, b);
            detail.drawTop(c, v, parent, l - left, t - top, r + right, t);
            detail.drawRight(c, v, parent, r, t, r + right, b);
            detail.drawBottom(c, v, parent, l - left, b, r + right, b + bottom);
        }
    }
}
