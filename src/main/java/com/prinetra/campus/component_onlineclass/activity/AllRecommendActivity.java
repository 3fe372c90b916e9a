/*
 * Shows the full list of recommended classroom items for the user's grade and opens the matching
 * practice, exam or video screen when one is tapped. Loading runs in two steps through the
 * presenter: initData asks for the grade, onGrade stores it and requests the list, and
 * onListSuccess or onListFailure fills the RecyclerView or the empty layout. Pull-to-refresh
 * repeats the list request, or the grade request while no grade is known. The view fields are
 * assigned by the companion binding class before initViews uses them.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.adapter.ClassroomSuggestAdapter;
import com.prinetra.campus.component_onlineclass.presenter.AllRecommendPresenter;
import com.prinetra.campus.component_onlineclass.view.AllRecommendView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AllRecommendActivity extends BaseMvpActivity<AllRecommendView, AllRecommendPresenter> implements AllRecommendView {
    private static final String TAG = "AllRecommendActivity";
    ImageView mBackIv;
    TextView mBackTv;
    TextView mTitleTv;
    TextView mMenuTv;
    ImageView mMenuIv;
    ImageView mSearchIc;
    TextView mSearchTv;
    TextView mSearchEt;
    RelativeLayout mSearchLayout;
    RecyclerView mRvNewSuggest;
    AppBarLayout mLayoutAppBarLayout;
    ImageView mIvEmpty;
    TextView mTvEmpty;
    LinearLayout mLayoutEmpty;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvCount;
    private ClassroomSuggestAdapter mClassroomSuggestAdapter;
    private List<ClassroomSuggestBean> mDatas;
    /**
     * Null until onGrade delivers a grade; list loading and item taps both wait on it and ask for
     * the grade again while it is null.
     */
    private ExamPropertyBean.Grade mGrade;

    @Override
    public AllRecommendPresenter initPresenter() {
        return new AllRecommendPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_all_recommend;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        getContentViewByBinding(layoutId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With load-more off, only pull-down refresh reaches loadList, so each request replaces
        // the whole list rather than appending a page.
        mRefreshLayout.setEnableLoadMore(false);
        mTvEmpty.setText("暂无数据");
        //解决界面一打开就输入的问题
        mTitleTv.setFocusableInTouchMode(true);
        mTitleTv.requestFocus();
        mTitleTv.setText(R.string.suggest_all);
        mBackIv.setVisibility(View.VISIBLE);
        mBackIv.setImageResource(R.drawable.ic_back);
        // Chooses the target screen from the item's is_lx value: 1 opens the practice web page, 2
        // opens the exam detail screen, and any other value opens a video player.
        mClassroomSuggestAdapter = new ClassroomSuggestAdapter(new AdapterPosClick<ClassroomSuggestBean>() {
            @Override
            public void onClick(ClassroomSuggestBean bean, int position) {
                // A tap before the grade arrives does not open anything; it only starts the grade
                // request, and the resulting onGrade reloads the list.
                if (mGrade == null) {
                    presenter.getGrade(AllRecommendActivity.this);
                    return;
                }

                if (bean.getIs_lx() == 1) {
                    // The practice URL carries the grade's xd_id and id as strings, so the web
                    // page is scoped to the same grade as the list.
                    WebBrowserActivity.goHere(AllRecommendActivity.this, ExamPracticeBean.practiceUrl(bean.getPid(), "", bean.getName(), bean.getXk_id(), bean.getV_id(), false, false, mGrade == null ? "" : String.valueOf(mGrade.getXd_id()), mGrade == null ? "" : String.valueOf(mGrade.getId())));
                } else if (bean.getIs_lx() == 2) {
                    ExamOldBean data = new ExamOldBean();
                    data.setKj_id(bean.getPid());
                    data.setName(bean.getName());
                    data.setKejian_url(bean.getKejian_url());
                    ExamDetailActivity.goHere(AllRecommendActivity.this, data);
                } else {
                    // Only the video fields are copied into the new bean; the player receives it
                    // with 0 as its last argument.
                    ExamVideoBean videoDetailBean = new ExamVideoBean();
                    videoDetailBean.setVp_id(bean.getVp_id());
                    videoDetailBean.setXk_id(bean.getXk_id());
                    videoDetailBean.setV_id(bean.getV_id());
                    videoDetailBean.setXueke(bean.getXueke());
                    videoDetailBean.setNianji_name(bean.getNianji_name());
                    // TextUtils.equals accepts null, so a missing is_wbl value takes the
                    // ClassroomVideoActivity branch rather than throwing.
                    if (TextUtils.equals(bean.getIs_wbl(), "1")) {
                        ClassroomVideoByPolyvActivity.goHere(AllRecommendActivity.this, videoDetailBean, 0);
                    } else {
                        ClassroomVideoActivity.goHere(AllRecommendActivity.this, videoDetailBean, 0);
                    }
                }
            }
        }, this);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this, false);
        mRvNewSuggest.setLayoutManager(manager);
        mRvNewSuggest.addItemDecoration(new BaseItemDecoration(0, 0, 0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_3),
                new ColorDecorateDetail(ContextCompat.getColor(this, R.color.transparent))));

        // The negative bottom padding uses the same spacing_3 size passed to the item decoration;
        // change both together so the list's bottom edge stays aligned.
        mRvNewSuggest.setPadding(0, 0, 0, -SizeUtils.sizeOfPixel(R.dimen.spacing_3));
        mRvNewSuggest.setAdapter(mClassroomSuggestAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }
        });
    }

    /**
     * The boolean argument does not change the request; both branches ask the presenter for the
     * grade-based list or fetch the grade first.
     */
    private void loadList(boolean h) {
        if (mGrade != null) {
            presenter.getNewSuggest(this, mGrade.getXd_id(), mGrade.getId());
        } else {
            presenter.getGrade(this);
        }
    }

    @Override
    public void initData() {
        // Starts the load chain; no list request is made until onGrade runs.
        presenter.getGrade(this);
    }

    /**
     * Bound to the back icon and the four search views; any id other than back_iv opens the search
     * screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            //返回
            finishPost();
        } else {
            //跳转搜索页面
            gotoActivity(ClassroomSearchActivity.class);
        }
    }

    @Override
    public void onListSuccess(List<ClassroomSuggestBean> data) {
        // On a null list the count text keeps its previous value, while the empty layout below is
        // still shown.
        if(data != null){
            mTvCount.setText(getString(R.string.total_count,data.size()));
        }
        mClassroomSuggestAdapter.setDatas(data);
        mClassroomSuggestAdapter.notifyDataSetChanged();
        // Resets the text because a previous failure may have left the failure message in place.
        mTvEmpty.setText("暂无数据");
        // EmptyUtils.isEmpty treats both null and an empty list as empty, so either case hides the
        // RecyclerView and shows the empty layout.
        if (EmptyUtils.isEmpty(data)) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mRvNewSuggest.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mRvNewSuggest.setVisibility(View.VISIBLE);
        }
        // Ends the refresh spinner as successful, including when the list came back empty.
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onListFailure() {
        // Shows the failure text in the shared empty layout and ends the refresh as failed, so the
        // user can pull down to retry.
        mTvEmpty.setText("加载失败");
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mRvNewSuggest.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onGrade(ExamPropertyBean.Grade grade) {
        mGrade = grade;
        // The adapter gets the same grade object, so item rows and tap handling use one grade.
        mClassroomSuggestAdapter.setGrade(mGrade);
        loadList(true);
    }

    @Override
    public void onGradeFailure() {
        // Same visible result as a list failure; a later pull-down refresh calls loadList, which
        // retries the grade request because mGrade is still null.
        mTvEmpty.setText("加载失败");
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mRvNewSuggest.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh(false);
    }
}
