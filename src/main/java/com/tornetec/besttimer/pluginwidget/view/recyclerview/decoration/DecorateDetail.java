package com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Paints the gaps that {@link BaseItemDecoration} leaves around item v; the rectangle is in parent coordinates.
 */
public interface DecorateDetail {
    void drawLeft(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom);

    void drawTop(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom);

    void drawRight(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom);

    void drawBottom(Canvas c, View v, RecyclerView parent, int left, int top, int right, int bottom);
}
