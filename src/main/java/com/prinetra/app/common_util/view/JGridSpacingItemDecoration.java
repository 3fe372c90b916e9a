/*
 * Gives each grid cell left, right and top offsets so that the column gap is shared evenly along
 * each row. The builder converts sizes from dp to pixels. The decoration itself works only in
 * pixels, from each child's adapter position.
 */
package com.prinetra.app.common_util.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Even gaps between the cells of a vertical grid (none on the outer edges); sizes are given in dp.
 */
public class JGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int dividerWidth;
    private final int dividerHeight;

    protected JGridSpacingItemDecoration(int spanCount, int dividerWidth, int dividerHeight) {
        this.spanCount = spanCount;
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as those being removed, report NO_POSITION (-1)
        // and get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // The right offset of one column plus the left offset of the next always adds up to
        // dividerWidth. For example, with 3 columns and a width of 30, column 0 gets 0/20, column
        // 1 gets 10/10 and column 2 gets 20/0.
        outRect.left = column * dividerWidth / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // Only rows after the first get a top gap. No bottom offset is set, so the last row sits
        // flush.
        outRect.top = position >= spanCount ? dividerHeight : 0;
    }

    public static class Builder {
        private final Context context;
        private int spanCount = 1;
        private int dividerWidth;
        private int dividerHeight;

        public Builder(Context context) {
            this.context = context;
        }

        private int dp(int value) {
            // Rounds to whole pixels at the screen density; for example, 8 dp at density 2.0 gives
            // 16 px.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
        }

        public Builder setSpanCount(int spanCount) {
            // A count below 1 is raised to 1, which keeps the modulo and the divisions in
            // getItemOffsets from dividing by zero.
            this.spanCount = Math.max(1, spanCount);
            return this;
        }

        public Builder setDividerWidthDp(int width) {
            this.dividerWidth = dp(width);
            return this;
        }

        public Builder setDividerheightDp(int height) {
            this.dividerHeight = dp(height);
            return this;
        }

        public JGridSpacingItemDecoration build() {
            return new JGridSpacingItemDecoration(spanCount, dividerWidth, dividerHeight);
        }
    }
}
