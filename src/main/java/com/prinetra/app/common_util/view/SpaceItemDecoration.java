/*
 * Works out each cell's offsets from its adapter position in a single place, offsets(). It is used
 * both when RecyclerView asks for item offsets and when onDraw paints the gaps, so the painted
 * area matches the space given. For each visible child, the DecorateDetail receives four
 * rectangles, one for each side.
 */
package com.prinetra.app.common_util.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.DecorateDetail;

/**
 * Equal gaps in a vertical grid of spanCount columns: hSpace between columns, vSpace between rows, and around the
 * grid too if includeEdge. A {@link DecorateDetail}, if any, paints the gaps.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int hSpace;
    private final int vSpace;
    private final boolean includeEdge;
    private final DecorateDetail detail;

    public SpaceItemDecoration(int spanCount, int hSpace, int vSpace, boolean includeEdge, DecorateDetail detail) {
        // Kept at one column or more so that position % spanCount and the divisions never divide
        // by zero.
        this.spanCount = Math.max(1, spanCount);
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        this.includeEdge = includeEdge;
        this.detail = detail;
    }

    private void offsets(Rect out, int position) {
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, every cell's left plus right equals hSpace, and so does each gap between
            // neighbours. For example, with 3 columns and hSpace 30, the cells get 30/10, 20/20
            // and 10/30.
            out.left = hSpace - column * hSpace / spanCount;
            out.right = (column + 1) * hSpace / spanCount;
            // Only the first row gets vSpace on top, but every row gets it below. So rows are one
            // vSpace apart, and the grid has one vSpace above and below it.
            out.top = position < spanCount ? vSpace : 0;
            out.bottom = vSpace;
        } else {
            // Without edges, the outer columns get 0 on their outer side. For example, with 3
            // columns and hSpace 30, the cells get 0/20, 10/10 and 20/0.
            out.left = column * hSpace / spanCount;
            out.right = hSpace - (column + 1) * hSpace / spanCount;
            out.top = position >= spanCount ? vSpace : 0;
            out.bottom = 0;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0) {
            offsets(outRect, position);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no detail nothing is painted, but the offsets still apply.
        if (detail == null) {
            return;
        }
        // One Rect is reused for all children and refilled by offsets() for each one.
        Rect o = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(v);
            if (position < 0) {
                continue;
            }
            offsets(o, position);
            int l = v.getLeft(), t = v.getTop(), r = v.getRight(), b = v.getBottom();
            // The left and right strips span only the child's height. The top and bottom strips
            // reach across the corners, so they also paint the corner areas.
            detail.drawLeft(c, v, parent, l - o.left, t, l, b);
            detail.drawTop(c, v, parent, l - o.left, t - o.top, r + o.right, t);
            detail.drawRight(c, v, parent, r, t, r + o.right, b);
            detail.drawBottom(c, v, parent, l - o.left, b, r + o.right, b + o.bottom);
        }
    }
}
