/*
 * Builds the classroom home screen: a banner carousel, search, four entry points and a list of
 * recommendations for the child's grade. initFragmentData loads the banners on their own and asks
 * the presenter for recommendations. The first time, the grade is unknown, so it asks for the
 * grade first; onGrade caches it in mGrade and then requests the recommendations. Results come
 * back through onListSuccess or onListFailure, which fill the adapter, toggle the empty layout and
 * end the pull-to-refresh. A pull-to-refresh reruns all of initFragmentData, so the banners reload
 * too, but a cached grade skips the grade lookup.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomBannerBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.activity.AllRecommendActivity;
import com.prinetra.campus.component_onlineclass.activity.ClassroomSearchActivity;
import com.prinetra.campus.component_onlineclass.activity.ExamOldListActivity;
import com.prinetra.campus.component_onlineclass.activity.ExamPracticeListActivity;
import com.prinetra.campus.component_onlineclass.activity.ExamVideoListActivity;
import com.prinetra.campus.component_onlineclass.activity.MyClassroomActivity;
import com.prinetra.campus.component_onlineclass.adapter.ClassroomSuggestAdapter;
import com.prinetra.campus.component_onlineclass.presenter.AllRecommendPresenter;
import com.prinetra.campus.component_onlineclass.view.AllRecommendView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 课堂首页：轮播图、搜索、四个入口（同步练习、视频课程、试卷真题、我的课堂）和孩子年级的最新推荐。
 */
public class ClassOnlineHomeFragment extends BaseMvpFragment<AllRecommendView, AllRecommendPresenter> implements AllRecommendView {

    ImageView mBackIv;
    TextView mBackTv;
    TextView mTitleTv;
    TextView mMenuTv;
    ImageView mMenuIv;
    BGABanner mBanner;
    ImageView mSearchIc;
    TextView mSearchTv;
    TextView mSearchEt;
    RelativeLayout mSearchLayout;
    LinearLayout mLlPricticeOnline;
    LinearLayout mLlVideoOnline;
    LinearLayout mLlTestPaper;
    LinearLayout mLlMyClassroom;
    RecyclerView mRvNewSuggest;
    SmartRefreshLayout mRefreshLayout;
    ImageView mMenuIv2;
    ImageView mIvEmpty;
    TextView mTvEmpty;
    LinearLayout mLayoutEmpty;
    Toolbar mToolbar;
    View layout_search;
    View layout_function;
    View layout_newSuggest;

    /**
     * Created in initViews. onListFailure reads its item count, so both view callbacks rely on
     * initViews having run first.
     */
    private ClassroomSuggestAdapter suggestAdapter;
    /**
     * Null until onGrade succeeds. It then decides whether a refresh can go straight to the
     * recommendations, and it is passed to the adapter with each list.
     */
    private ExamPropertyBean.Grade mGrade;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.onlineclass_fragment_class_online_home;
    }

    @Override
    public AllRecommendPresenter initPresenter() {
        return new AllRecommendPresenter();
    }

    @Override
    protected void setDataBinding(View rootView) {
        getContentViewByBinding(rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBackIv.setVisibility(View.GONE);
        mTitleTv.setText("课堂");
        mTvEmpty.setText("暂无推荐");
        mRvNewSuggest.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recommendations load in one batch with load-more turned off, so the list is not
        // meant to scroll on its own.
        mRvNewSuggest.setNestedScrollingEnabled(false);
        // Any tap on a recommendation opens the full recommendation list, not that item; the bean
        // and position are not used.
        suggestAdapter = new ClassroomSuggestAdapter(new AdapterPosClick<ClassroomSuggestBean>() {
            @Override
            public void onClick(ClassroomSuggestBean bean, int position) {
                gotoActivity(AllRecommendActivity.class);
            }
        }, getContext());
        mRvNewSuggest.setAdapter(suggestAdapter);
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, ClassroomBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, ClassroomBannerBean model, int position) {
                // Each banner slot shows its model's image; the ClassroomBannerBean list set in
                // initFragmentData supplies the models.
                ImageLoaderUtil.getInstance().loadImage(model.getImg(), itemView);
            }
        });
        mBanner.setDelegate(new BGABanner.Delegate<ImageView, ClassroomBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, ClassroomBannerBean model, int position) {
                // A banner with a null or empty url does nothing when tapped; any other opens that
                // url in the in-app browser.
                if (model.getUrl() != null && !model.getUrl().isEmpty()) {
                    WebBrowserActivity.goHere(getContext(), model.getUrl());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Only pull-to-refresh is enabled, and it repeats the whole first load.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initFragmentData();
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // The banner request is independent of the grade and recommendation flow. It has no error
        // override here, so a failed banner load leaves the carousel as it was.
        HttpSet.classroom_banner(getContext(), new JsonDialogCallback<BaseBean<List<ClassroomBannerBean>>>(getContext(), false, true, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ClassroomBannerBean>>> response) {
                List<ClassroomBannerBean> banners = response.body().getExtraData();
                // Skips the update if the view is gone or the server sent no banner list.
                if (mBanner == null || banners == null) return;
                // Auto-play only with more than one banner: one banner stays still, three rotate.
                mBanner.setAutoPlayAble(banners.size() > 1);
                mBanner.setData(banners, null);
            }
        });
        // First load: getGrade leads to onGrade, which then calls getNewSuggest. Later refreshes
        // reuse the cached grade and go directly to getNewSuggest.
        if (mGrade == null) {
            presenter.getGrade(getContext());
        } else {
            presenter.getNewSuggest(getContext(), mGrade.getXd_id(), mGrade.getId());
        }
    }

    private void gotoActivity(Class<?> cls) {
        startActivity(new android.content.Intent(getContext(), cls));
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        // The four search views all open the search screen. The my-classroom entry and both menu
        // icons share one target.
        if (id == R.id.search_layout || id == R.id.search_ic || id == R.id.search_tv || id == R.id.search_et) {
            gotoActivity(ClassroomSearchActivity.class);
        } else if (id == R.id.ll_prictice_online) {
            gotoActivity(ExamPracticeListActivity.class);
        } else if (id == R.id.ll_video_online) {
            gotoActivity(ExamVideoListActivity.class);
        } else if (id == R.id.ll_test_paper) {
            gotoActivity(ExamOldListActivity.class);
        } else if (id == R.id.ll_my_classroom || id == R.id.menu_iv || id == R.id.menu_iv2) {
            gotoActivity(MyClassroomActivity.class);
        } else if (id == R.id.tv_all_record) {
            gotoActivity(AllRecommendActivity.class);
        }
    }

    @Override
    public void onListSuccess(List<ClassroomSuggestBean> data) {
        // The reply can arrive after the view is gone; nothing is touched then.
        if (mRvNewSuggest == null) return;
        // A null reply counts as an empty list, so the empty layout shows instead of a crash.
        List<ClassroomSuggestBean> list = data == null ? new ArrayList<ClassroomSuggestBean>() : data;
        suggestAdapter.setGrade(mGrade);
        suggestAdapter.setDatas(list);
        suggestAdapter.notifyDataSetChanged();
        // Resets the text, because an earlier onListFailure may have left the error message there.
        mTvEmpty.setText("暂无推荐");
        mLayoutEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onListFailure() {
        if (mRefreshLayout == null) return;
        mTvEmpty.setText("数据请求异常");
        // On failure, items already shown stay visible. The error text only shows when the adapter
        // is empty.
        mLayoutEmpty.setVisibility(suggestAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onGrade(ExamPropertyBean.Grade grade) {
        mGrade = grade;
        // Caching the grade before the request means later refreshes skip the grade lookup.
        presenter.getNewSuggest(getContext(), grade.getXd_id(), grade.getId());
    }

    @Override
    public void onGradeFailure() {
        // A failed grade lookup is shown the same way as a failed list, so the refresh still ends.
        onListFailure();
    }
}
