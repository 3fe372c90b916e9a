/*
 * Lists the current child's exam results page by page through AchievementNewAdapter, with
 * pull-down refresh and pull-up loading. initViews takes the child id and prepares the list,
 * initData requests the current page from the presenter, and onSuccess or getDataHttpFail handle
 * the answer on the main thread. All three steps share the page counter and the mData list.
 * AchievementNewActivity_ViewBinding must fill the view fields before initViews reads them.
 */
package com.prinetra.campus.component_study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AchievementBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_study.R;
import com.prinetra.campus.component_study.adapter.AchievementNewAdapter;
import com.prinetra.campus.component_study.databinding.StudyActivityAchievementBinding;
import com.prinetra.campus.component_study.presenter.AchievementPresenter;
import com.prinetra.campus.component_study.view.AchievementView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AchievementNewActivity extends BaseMvpActivity<AchievementView, AchievementPresenter> implements AchievementView {
    /**
     * Left package-private so AchievementNewActivity_ViewBinding can set and clear these views
     * directly.
     */
    RecyclerView rv_achievementData;
    ImageView mIvEmpty;
    TextView mTvEmpty;
    LinearLayout mLayoutEmpty;
    SmartRefreshLayout mRefreshLayout;

    private StudyActivityAchievementBinding mBinding;
    private List<AchievementBean> mData;
    private AchievementNewAdapter mAdapter;
    /**
     * Null when no ChildBean is available, and sent to the presenter unchanged in that case.
     */
    private String stuid;
    /**
     * Starts at 1, and the value 1 makes initData empty the list before asking.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.study_activity_achievement;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (StudyActivityAchievementBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public AchievementPresenter initPresenter() {
        return new AchievementPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ChildBean childBean = ChildBean.getChildBean();
        if (childBean != null) {
            stuid = childBean.getId();
        }

        // Builds the title from the child's name plus a fixed suffix, and uses an empty name when
        // there is no child; the back action calls finishPost.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle((childBean != null ? childBean.getName() : "") + "-成绩档案")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .build());

        rv_achievementData.setLayoutManager(new LinearLayoutManager(this));

        // Uses the spacing_51 dimension in pixels as the second offset, with a transparent colour.
        rv_achievementData.addItemDecoration(new BaseItemDecoration(0, SizeUtils.sizeOfPixel(R.dimen.spacing_51), 0, 0, new ColorDecorateDetail(Color.TRANSPARENT)));

        mData = new ArrayList<>();
        mAdapter = new AchievementNewAdapter(mData);

        rv_achievementData.setAdapter(mAdapter);

        // With automatic loading off, a new page is requested only by an explicit pull-up.
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * The null check keeps this harmless once unbind has set mRefreshLayout to null; the footer
     * stops after 500 ms.
     */
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(500);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    protected void initData() {
        // Clearing here, before the request, means a refresh reply replaces the rows while a later
        // page's reply is appended after them.
        if (page == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        presenter.getExam(this, stuid, page);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented first, so the request carries the next page number; getDataHttpFail
                // may undo this.
                page++;
                initData();
            }
        });
    }

    @Override
    public void onSuccess(final ArrayList<AchievementBean> data) {
        // The callback's thread is not fixed, and the list and views must change on the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mData.addAll(data);
                mAdapter.notifyDataSetChanged();
                showSuccessLayout();
                // Stops both animations, since this reply may follow either a refresh or a
                // load-more.
                finishLoadMore();
                finishRefresh();
            }
        });
    }

    @Override
    public void getDataHttpFail(final BaseException ex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "100001" marks an empty result
                if (ex.getCode().equals("100001")) {
                    // For an empty result, a later page only marks the footer as having no more
                    // data, and page 1 switches to the empty layout.
                    if (page > 1) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        showNullLayout();
                    }
                } else {
                    // On other errors a later page is rolled back, say from 4 to 3, so retrying by
                    // pulling up asks for page 4 again.
                    if (page > 1) {
                        page--;
                    }
                    showErrorLayout();
                }
                finishRefresh();
                finishLoadMore();
            }
        });
    }

    @Override
    public void showNullLayout() {
        // Only the message text is set here, and the empty image view is left as it is.
        rv_achievementData.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(R.string.no_exam_info);
    }

    @Override
    public void showSuccessLayout() {
        rv_achievementData.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
    }
}
