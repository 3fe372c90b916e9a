// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration): solid-colour gaps between RecyclerView rows or columns.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final boolean showLast, horizontal;

    FlexibleDividerDecoration(Context context, int colorRes, int sizeRes, boolean showLast, boolean horizontal) {
        // An unset colour or size resource gives a transparent, zero-pixel divider here, whereas
        // the library falls back to the theme's list divider drawable and a default size.
        paint.setColor(colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes));
        size = sizeRes == 0 ? 0 : context.getResources().getDimensionPixelSize(sizeRes);
        this.showLast = showLast;
        this.horizontal = horizontal;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int pos = parent.getChildAdapterPosition(child);
        return pos != RecyclerView.NO_POSITION && (showLast || pos < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) return;
        if (horizontal) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (!hasDivider(v, parent)) continue;
            float x = v.getRight() + v.getTranslationX(), y = v.getBottom() + v.getTranslationY();
            if (horizontal) c.drawRect(v.getLeft(), y, v.getRight(), y + size, paint);
            else c.drawRect(x, v.getTop(), x + size, v.getBottom(), paint);
        }
    }
}
