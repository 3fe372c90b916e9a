/*
 * Shows a paged, pull-to-refresh list of news items and opens a tapped item's detail page in the
 * in-app browser. initViews builds the title bar and an adapter over an empty list, initData
 * triggers the first load, and initListener routes both refresh and load-more into the same
 * loadList. Results come back through onGetNewsSuccess or onGetNewsFail, which reset or grow the
 * one list the adapter was given and then close the refresh state of the layout.
 */
package com.prinetra.campus.component_news.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work.utils.CookieUtil;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_news.R;
import com.prinetra.campus.component_news.databinding.NewsActivityNewsBinding;
import com.prinetra.campus.component_news.databinding.NewsItemHomeListBinding;
import com.prinetra.campus.component_news.presenter.NewsPresenter;
import com.prinetra.campus.component_news.view.NewsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the MVP view the presenter reports to and as the refresh layout's listener, so
 * every load passes through loadList.
 */
public class NewsActivity extends BaseMvpActivity<NewsView, NewsPresenter> implements NewsView, OnRefreshLoadMoreListener {
    private static final String TAG = "NewsActivity";
    private NewsActivityNewsBinding binding;
    private CommonBindingAdapter mCommonBindingAdapter;
    private List<BindingAdapterBean> mBindingAdapterBeans;
    private String sessionId;

    @Override
    public NewsPresenter initPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Keeps the typed binding so later steps can reach rvData, refreshlayout and layoutEmpty;
        // the cast only holds while getLayoutId returns news_activity_news.
        binding = (NewsActivityNewsBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_news;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's back action calls finishPost, and setShowBottom(true) is handed to the
        // title bean.
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("新闻动态")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setShowBottom(true)
                .build());

        sessionId = CookieUtil.getSessionId();
        initRecycleView();
    }

    private void initRecycleView() {
        // The adapter starts with no rows; rows appear only after the first onGetNewsSuccess.
        List<NewsCommonBean> temp = new ArrayList<>();
        binding.rvData.setLayoutManager(new CustomLinearLayoutManager(NewsActivity.this, true));

        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.news_item_home_list);
        // Each presenter instance keeps the item binding handed to init and refills it in handle
        // for whatever position it is given, so handle relies on init having run first for that
        // instance.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {

                    private NewsItemHomeListBinding mNewsItemHomeListBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mNewsItemHomeListBinding = (NewsItemHomeListBinding) binding;
                    }

                    @Override
                    public void handle(final List<BindingAdapterBean> datas, BindingAdapterBean itemBean, int position) {
                        super.handle(datas, itemBean, position);
                        final NewsCommonBean bean = (NewsCommonBean) itemBean.getData();
                        mNewsItemHomeListBinding.setItem(bean);
                        // insert_time is read as seconds and turned into milliseconds, e.g. "120"
                        // becomes 120000, before both the formatting and the today check use it.
                        long time = DataUtils.str2Long(bean.getInsert_time()) * 1000;
                        mNewsItemHomeListBinding.tvTime.setText(TimeUtils.getTimeFormatText(time));
                        // The "new" badge shows only for items whose insert time falls on today.
                        mNewsItemHomeListBinding.tvNew.setVisibility(TimeUtils.isToday(time) ? View.VISIBLE : View.GONE);
                        mNewsItemHomeListBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                // The detail URL carries the item's news_guid and a session id
                                // read at click time, e.g.
                                // NEWS_DETAIL_URL?news_guid=abc&sessionid=xyz.
                                WebBrowserActivity.goHere(activity, HttpConstants.NEWS_DETAIL_URL + "?news_guid=" + bean.getNews_guid() + "&sessionid=" + CookieUtil.getSessionId(), "新闻详情", true);
                            }
                        });
                    }
                };
            }
        });

        // This is the list reference that later callbacks clear and append to before calling
        // notifyDataSetChanged.
        mBindingAdapterBeans = BindingAdapterBean.convertList(temp);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.rvData.setAdapter(mCommonBindingAdapter);

    }

    @Override
    public void initData() {
        // The first load is treated as a refresh, so the row list is cleared before the first page
        // is added.
        loadList(true);
    }

    @Override
    protected void initListener() {
        binding.refreshlayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onGetNewsSuccess(List<NewsCommonBean> list, boolean isRefresh) {
        // A refresh replaces all rows; a load-more appends the page after the existing ones.
        if (isRefresh) {
            mBindingAdapterBeans.clear();
        }
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(list));
        mCommonBindingAdapter.notifyDataSetChanged();
        // Two separate signals are passed: whether the whole merged list is now empty and whether
        // this response had no items; for a load-more that returns nothing on a non-empty list the
        // first is false and the second true.
        binding.refreshlayout.finishSuccess(binding.rvData,
                binding.layoutEmpty,
                binding.rvData.getAdapter().getItemCount() == 0,
                list == null || list.size() == 0,
                true,
                "暂无新闻动态");
    }

    @Override
    public void onGetNewsFail(boolean isRefresh) {
        // On failure the existing rows are left untouched; only isRefresh and the error text go to
        // the layout.
        binding.refreshlayout.finishFailure(binding.rvData,
                binding.layoutEmpty,
                isRefresh,
                true,
                "数据请求异常");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadList(false);
    }

    private void loadList(boolean isRefresh) {
        // isRefresh is handed to the presenter together with the guid read from
        // ChildBean.getChildBean().getSch_guid().
        presenter.getNews(this, ChildBean.getChildBean().getSch_guid(), isRefresh);
    }
}
