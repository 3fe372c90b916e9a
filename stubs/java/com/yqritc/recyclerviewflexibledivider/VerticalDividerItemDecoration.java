// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration): a line right of each column of a horizontal list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private VerticalDividerItemDecoration(Builder b) {
        // The last column never gets a divider here; the library's builder also offers
        // showLastDivider().
        super(b.context, b.colorRes, b.sizeRes, false, false);
    }

    public static class Builder {
        private final Context context;
        private int colorRes, sizeRes;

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

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
