/*
 * Lists the callbacks through which CampusPresenter delivers the banner, the news columns and news
 * pages. The boolean flags let one method report both loaded data and failure.
 */
package com.prinetra.campus.component_campus.view;

import com.prinetra.app.common_work.bean.NewsColumnBean;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work_parents.bean.HomeBannerBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CampusView extends BaseView {
    void showHomeBanner(boolean success, ArrayList<HomeBannerBean> beans);

    void showNews(boolean success, ArrayList<NewsColumnBean> beans);

    /**
     * isFirstPage echoes the presenter's isLoadFirst flag, so the receiver can tell a replacement
     * apart from an appended page.
     */
    void onGetNewsSuccess(List<NewsCommonBean> list, boolean isFirstPage);
    void onGetNewsFail(boolean isFirstPage);

}
