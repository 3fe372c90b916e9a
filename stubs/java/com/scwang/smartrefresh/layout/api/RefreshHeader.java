// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshHeader): a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** One of the RefreshLayout.STATE_* values. */
    void onStateChanged(int state);
}
