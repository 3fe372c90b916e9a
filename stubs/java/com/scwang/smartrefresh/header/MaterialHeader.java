// Stand-in for SmartRefreshHeader 1.1 (com.scwang.smartrefresh.header.MaterialHeader): a spinning circle that appears while pulling and refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Shows the platform's indeterminate ProgressBar instead of the library's own drawn Material
 * circle, so no color scheme or scaling.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size * 3 / 2);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        progress.setVisibility(INVISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        boolean shown = state == RefreshLayout.STATE_PULL || state == RefreshLayout.STATE_RELEASE || state == RefreshLayout.STATE_WORKING;
        progress.setVisibility(shown ? VISIBLE : INVISIBLE);
    }
}
