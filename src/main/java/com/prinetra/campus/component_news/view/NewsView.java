package com.prinetra.campus.component_news.view;

import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * Callbacks of the school news list; isRefresh repeats whether the request was for the first page.
 */
public interface NewsView extends BaseView {
    void onGetNewsSuccess(List<NewsCommonBean> list, boolean isRefresh);

    void onGetNewsFail(boolean isRefresh);
}
