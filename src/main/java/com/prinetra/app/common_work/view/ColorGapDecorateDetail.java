/*
 * Item decoration detail that fills each decoration side of a RecyclerView item with one solid
 * colour, optionally inset by padding. Left and right sides use the vertical pad, top and bottom
 * sides use the horizontal pad, and both pads default to empty rectangles, so there is no inset
 * until a setter is called.
 */
package com.prinetra.app.common_work.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.DecorateDetail;

public class ColorGapDecorateDetail implements DecorateDetail {

    private Rect horizontalPad = new Rect();
    private Rect verticalPad = new Rect();

    private ColorDrawable colorDrawable;

    public ColorGapDecorateDetail(int color) {
        colorDrawable = new ColorDrawable(color);
    }


    /**
     * Each setter replaces the whole pad rectangle and returns this, so calls can be chained after
     * the constructor.
     */
    public ColorGapDecorateDetail setHorizontalPad(int left, int top, int right, int bottom) {
        this.horizontalPad = new Rect(left, top, right, bottom);
        return this;
    }

    public ColorGapDecorateDetail setVerticalPad(int left, int top, int right, int bottom) {
        this.verticalPad = new Rect(left, top, right, bottom);
        return this;
    }

    private void drawWithGap(Canvas c, Rect gap, int left, int top, int right, int bottom) {

        // Each axis is inset only if both paddings fit inside the area. For example, if left is 0
        // and right is 10, a gap of 3 and 3 gives a drawn span from 3 to 7, but a gap of 6 and 6
        // (12 > 10) leaves that axis at full width.
        if (gap.left + gap.right <= right - left) {
            left += gap.left;
            right -= gap.right;
        }
        if (gap.top + gap.bottom <= bottom - top) {
            top += gap.top;
            bottom -= gap.bottom;

        }

        // The same drawable is reused for every side, so its bounds must be set before each draw.
        colorDrawable.setBounds(left, top, right, bottom);
        colorDrawable.draw(c);
    }

    @Override
    public void drawLeft(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        drawWithGap(c, verticalPad, left, top, right, bottom);
    }

    @Override
    public void drawTop(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        drawWithGap(c, horizontalPad, left, top, right, bottom);
    }

    @Override
    public void drawRight(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        drawWithGap(c, verticalPad, left, top, right, bottom);
    }

    @Override
    public void drawBottom(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        drawWithGap(c, horizontalPad, left, top, right, bottom);
    }
}
