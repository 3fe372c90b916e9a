/*
 * Builder that converts gap sizes given in points into pixels, using the display metrics of its
 * context, then builds the parent decoration with them. The constructor is private, so
 * Builder.build is the only way to create one.
 */
package com.prinetra.app.common_util.recycleview;

import android.content.Context;
import android.util.TypedValue;

/**
 * The grid gaps of {@link com.prinetra.app.common_util.view.JGridSpacingItemDecoration}, with sizes given in pt.
 */
public class JGridSpacingItemDecoration extends com.prinetra.app.common_util.view.JGridSpacingItemDecoration {

    private JGridSpacingItemDecoration(int spanCount, int dividerWidth, int dividerHeight) {
        super(spanCount, dividerWidth, dividerHeight);
    }

    public static class Builder {
        private final Context context;
        /**
         * Without setter calls, the result has one span and no gaps.
         */
        private int spanCount = 1;
        private int dividerWidth;
        private int dividerHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Rounds to whole pixels; for example, at 160 dpi one point is 160/72 ≈ 2.22 px, which
         * rounds to 2.
         */
        private int pt(int value) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, context.getResources().getDisplayMetrics()));
        }

        public Builder setSpanCount(int spanCount) {
            // Any span count below 1 becomes 1.
            this.spanCount = Math.max(1, spanCount);
            return this;
        }

        public Builder setDividerWidthPt(int width) {
            this.dividerWidth = pt(width);
            return this;
        }

        public Builder setDividerheightPt(int height) {
            this.dividerHeight = pt(height);
            return this;
        }

        public JGridSpacingItemDecoration build() {
            return new JGridSpacingItemDecoration(spanCount, dividerWidth, dividerHeight);
        }
    }
}
