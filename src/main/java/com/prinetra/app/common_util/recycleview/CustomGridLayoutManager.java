package com.prinetra.app.common_util.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Vertical grid whose scrolling can be switched off, for grids nested in a scrolling parent.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    private final boolean scrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
