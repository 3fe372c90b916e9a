// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout as listeners and creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** States handed to headers and footers. */
    int STATE_NONE = 0, STATE_PULL = 1, STATE_RELEASE = 2, STATE_WORKING = 3, STATE_SUCCESS = 4, STATE_FAILED = 5, STATE_NO_MORE = 6;

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    void setEnableHeaderTranslationContent(boolean enabled);

    void setNoMoreData(boolean noMoreData);

    boolean autoRefresh();

    void finishRefresh();

    void finishLoadMore();
}
