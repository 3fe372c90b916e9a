// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration): a line under each row of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private HorizontalDividerItemDecoration(Builder b) {
        // Only colour, size and last-divider settings exist here; the library's builder also takes
        // margins, drawables and providers.
        super(b.context, b.colorRes, b.sizeRes, b.showLast, true);
    }

    public static class Builder {
        private final Context context;
        private int colorRes, sizeRes;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder sizeResId(int sizeRes) {
            this.sizeRes = sizeRes;
            return this;
        }

        /** Also draw a divider after the last row. */
        public Builder showLastDivider() {
            showLast = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
