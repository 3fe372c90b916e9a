/*
 * Routes all four gap callbacks through one fill routine that draws the rectangle with a single
 * Paint, whose color is set once in the constructor.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Fills every gap with one color.
 */
public class ColorDecorateDetail implements DecorateDetail {
    /**
     * One Paint is reused for every draw, so painting gaps allocates nothing per frame.
     */
    private final Paint paint = new Paint();

    public ColorDecorateDetail(int color) {
        paint.setColor(color);
    }

    private void fill(Canvas c, int left, int top, int right, int bottom) {
        // Skips fully transparent colors and empty rectangles; a zero left gap gives right equal
        // to left and draws nothing.
        if (paint.getAlpha() != 0 && right > left && bottom > top) {
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void drawLeft(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        fill(c, left, top, right, bottom);
    }

    @Override
    public void drawTop(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        fill(c, left, top, right, bottom);
    }

    @Override
    public void drawRight(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        fill(c, left, top, right, bottom);
    }

    @Override
    public void drawBottom(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom) {
        fill(c, left, top, right, bottom);
    }
}
