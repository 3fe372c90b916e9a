/*
 * Runs a classroom search screen where a typed keyword is sent through a presenter, and tapping a
 * result opens a practice page, a courseware detail screen or a video screen. Past keywords are
 * kept in shared preferences as one newline-joined string, shown in a history list with a clear
 * action, and tapping an entry searches again. The suggestion search cannot run until
 * presenter.getGrade, started in initData, has delivered a grade to onGrade. The my-classroom
 * search, chosen by an intent extra, does not need the grade. Results and failures arrive through
 * the ClassroomSearchView callbacks, which hide the history panel and show either the list or an
 * empty state inside the refresh layout.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.adapter.SingleChooseAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.CommonClassroomItemBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.app.common_work_parents.view.SearcherUtil;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.StringUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.adapter.ClassroomSuggestAdapter;
import com.prinetra.campus.component_onlineclass.adapter.SearchHistoryWithClearAdapter;
import com.prinetra.campus.component_onlineclass.presenter.ClassroomSearchPresenter;
import com.prinetra.campus.component_onlineclass.view.ClassroomSearchView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements ClassroomSearchView so the presenter from initPresenter can report results, failures
 * and the grade back to this screen.
 */
public class ClassroomSearchActivity extends BaseMvpActivity<ClassroomSearchView, ClassroomSearchPresenter> implements ClassroomSearchView {

    private static final String TAG = "ClassroomSearchActivity";

    @BindView(R.id.layout_search)
    View layout_search;

    @BindView(R.id.layout_record)
    View layout_record;
    @BindView(R.id.rv_record_pratices)
    RecyclerView rv_record_pratices;

    @BindView(R.id.layout_refreshLayout)
    SmartRefreshLayout layout_refreshLayout;
    @BindView(R.id.rv_search_pratices)
    RecyclerView rv_search_pratices;

    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.et_search_content)
    AppCompatEditText mEtSearchContent;

    /**
     * Result list adapter; onGrade also hands it the grade.
     */
    private ClassroomSuggestAdapter commonClassroomAdapter;
    /**
     * Read once from the intent in initViews. When true, loadList calls searchMyClassroom and
     * skips the grade check.
     */
    private boolean isFromMyClassRoom;
    /**
     * Null until onGrade runs. While it is null, suggestion searches and result taps only request
     * the grade again.
     */
    private ExamPropertyBean.Grade mGrade;
    private SearcherUtil searcherUtil;
    /**
     * Holds the history keywords shown in rv_record_pratices, filled once in initViews from the
     * stored string.
     */
    private SingleChooseAdapter keywordAdapter;

    /**
     * Preferences key under which the history is one string of keywords joined by newlines, newest
     * first.
     */
    private String preference_keywords_search = "preference_keywords_search_history";

    @Override
    protected void setContentViewByBinding(int res) {
        getContentViewByBinding(res);
    }

    @Override
    public ClassroomSearchPresenter initPresenter() {
        return new ClassroomSearchPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_classroom_search;
    }


    private static List<CommonClassroomItemBean> mData;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        isFromMyClassRoom = getIntent().getBooleanExtra("isFromMyClassRoom", false);
        // Only pull-to-refresh is used, and each response replaces the whole result list.
        layout_refreshLayout.setEnableLoadMore(false);
        searcherUtil = new SearcherUtil(layout_search, new SearcherUtil.SearcherListener() {
            @Override
            public void textChanged(Editable arg0) {
            }
        });

        rv_record_pratices.setLayoutManager(new LinearLayoutManager(this));
        rv_record_pratices.addItemDecoration(new BaseItemDecoration(0, 1, 0, 0, new ColorDecorateDetail(ContextCompat.getColor(this, R.color.bg_dcdcdc))));

        // A tapped history entry is written into the search box and searched directly, not through
        // onClickEvent, so the stored history order stays as it was.
        keywordAdapter = new SingleChooseAdapter<String>(new AdapterPosClick<String>() {
            @Override
            public void onClick(String keywords, int position) {
                searcherUtil.setSearchContent(keywords);
                loadList(true);
            }
        });

        // The clear action empties the in-memory list, redraws the wrapping adapter and stores an
        // empty string, which later reads treat as no history.
        SearchHistoryWithClearAdapter historyWithClearAdapter = new SearchHistoryWithClearAdapter<SingleChooseAdapter>(keywordAdapter, new AdapterClick<String>() {
            @Override
            public void onClick(String integer) {
                keywordAdapter.getDataList().clear();
                rv_record_pratices.getAdapter().notifyDataSetChanged();
                SPUtils.getInstance().put(preference_keywords_search, "");
            }
        });
        rv_record_pratices.setAdapter(historyWithClearAdapter);


        // search history is stored as newline-separated keywords
        List<String> datas = new ArrayList<>();
        String keywords = SPUtils.getInstance().getString(preference_keywords_search, "");
        // Skipping an empty value matters because "".split("\n") yields one blank element, which
        // would otherwise appear as an empty history row.
        if (!TextUtils.isEmpty(keywords)) {
            List<String> keywordList = new ArrayList<>(Arrays.asList(keywords.split("\n")));
            datas = keywordList;
        }
        keywordAdapter.getDataList().addAll(datas);


        // Taps branch on getIs_lx. A value of 1 opens a practice URL in WebBrowserActivity, 2
        // opens ExamDetailActivity with an ExamOldBean, and any other value opens a video screen.
        commonClassroomAdapter = new ClassroomSuggestAdapter(new AdapterPosClick<ClassroomSuggestBean>() {
            @Override
            public void onClick(ClassroomSuggestBean item, int position) {
                // Without a grade the tap only asks for it again, so the user has to tap once more
                // after onGrade arrives.
                if (mGrade == null) {
                    presenter.getGrade(ClassroomSearchActivity.this);
                    return;
                }
                if (item.getIs_lx() == 1) {
                    WebBrowserActivity.goHere(ClassroomSearchActivity.this, ExamPracticeBean.practiceUrl(item.getPid(), "",
                            item.getName(), item.getXk_id(), item.getV_id(),
                            false, false, mGrade == null ? "" : String.valueOf(mGrade.getXd_id()),
                            mGrade == null ? "" : String.valueOf(mGrade.getId())));
                } else if (item.getIs_lx() == 2) {
                    ExamOldBean detailBean = new ExamOldBean();
                    detailBean.setKj_id(item.getPid());
                    detailBean.setName(item.getName());
                    detailBean.setKejian_url(item.getKejian_url());
                    ExamDetailActivity.goHere(ClassroomSearchActivity.this, detailBean);
                } else {
                    ExamVideoBean detailBean = new ExamVideoBean();
                    // Uses getPid as the video id and falls back to getVp_id when pid is empty.
                    if (EmptyUtils.isNotEmpty(item.getPid())) {
                        detailBean.setVp_id(item.getPid());
                    } else {
                        detailBean.setVp_id(item.getVp_id());
                    }
                    detailBean.setXk_id(item.getXk_id());
                    detailBean.setV_id(item.getV_id());
                    detailBean.setXueke(item.getXueke());
                    detailBean.setNianji_name(item.getNianji_name());

                    // getIs_wbl equal to "1" picks ClassroomVideoByPolyvActivity. Any other value,
                    // null included, picks ClassroomVideoActivity, and both are passed 0 as the
                    // last argument.
                    if (TextUtils.equals(item.getIs_wbl(), "1")) {
                        ClassroomVideoByPolyvActivity.goHere(ClassroomSearchActivity.this, detailBean, 0);
                    } else {
                        ClassroomVideoActivity.goHere(ClassroomSearchActivity.this, detailBean, 0);
                    }
                }
            }
        }, this);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, true);
        rv_search_pratices.setLayoutManager(linearLayoutManager);
        // The decoration is drawn in a transparent colour, so the spacing_3 it adds only separates
        // items. The list's bottom padding is then set to the negative of that same size.
        rv_search_pratices.addItemDecoration(new BaseItemDecoration(0, 0, 0, SizeUtils.sizeOfPixel(R.dimen.spacing_3), new ColorDecorateDetail(ContextCompat.getColor(this, R.color.transparent))));
        rv_search_pratices.setPadding(0, 0, 0, -SizeUtils.sizeOfPixel(R.dimen.spacing_3));
        rv_search_pratices.setAdapter(commonClassroomAdapter);

        // Pull-to-refresh repeats the search with the current box text. onLoadMore does nothing
        // because load-more was disabled above.
        layout_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Picks the request from isFromMyClassRoom. The response comes back later in onListSuccess or
     * onListFailure.
     */
    private void loadList(boolean isRefresh) {
        if (isFromMyClassRoom) {
            presenter.searchMyClassroom(this, searcherUtil.getSearchContent());
        } else {
            // the grade is needed for the suggestion search; request it again if it is still missing
            if (mGrade == null) {
                // The refresh indicator is ended here because no search request will be made that
                // could end it.
                layout_refreshLayout.finishRefresh(false);
                presenter.getGrade(this);
                return;
            }
            presenter.searchSuggest(this, mGrade.getXd_id(), mGrade.getId(), searcherUtil.getSearchContent());
        }
    }

    @Override
    public void initData() {
        // Starts the grade fetch as soon as the screen loads, so the grade can arrive before the
        // first suggestion search.
        presenter.getGrade(this);
    }

    @OnClick({R.id.tvBack, R.id.tv_toSearch})
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_toSearch) {
            String searchKey = searcherUtil.getSearchContent();
            // Empty input only shows a short toast; nothing is stored or searched.
            if (!TextUtils.isEmpty(searchKey)) {
                List<String> datas = new ArrayList<>();
                String keywords = SPUtils.getInstance().getString(preference_keywords_search, "");
                if (!TextUtils.isEmpty(keywords)) {
                    // Copies into an ArrayList because the list from Arrays.asList has a fixed
                    // size and cannot take the remove and add below.
                    datas = new ArrayList<>(Arrays.asList(keywords.split("\n")));
                }
                // Removing before inserting at index 0 moves a repeated keyword to the front
                // without duplicating it. For example, stored "math\nenglish" plus a search for
                // "english" gives [math, english], then [math], then [english, math], stored as
                // "english\nmath".
                datas.remove(searchKey);
                datas.add(0, searchKey);
                SPUtils.getInstance().put(preference_keywords_search, StringUtils.toString(datas, "\n"));
                loadList(true);
            } else {
                ToastUtils.showShortToast("请输入搜索内容");
            }
        }
    }

    @Override
    public void onListSuccess(List<ClassroomSuggestBean> data) {
        layout_refreshLayout.finishRefresh(true);
        // Fills the total_count string resource with the number of results, zero included.
        mTvTotalCount.setText(getString(R.string.total_count, data.size()));
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);
        commonClassroomAdapter.setDatas(data);
        commonClassroomAdapter.notifyDataSetChanged();
        // Reset on every success because onListFailure replaces this text with an error message.
        mTvEmpty.setText("暂无数据");
        // An empty result shows the empty layout and hides the list; otherwise the reverse.
        if (EmptyUtils.isNotEmpty(data)) {
            mLayoutEmpty.setVisibility(View.GONE);
            rv_search_pratices.setVisibility(View.VISIBLE);
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            rv_search_pratices.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListFailure() {
        layout_refreshLayout.finishRefresh(false);
        layout_record.setVisibility(View.GONE);
        layout_refreshLayout.setVisibility(View.VISIBLE);
        mTvEmpty.setText("数据请求异常");
        // Passes the views to toggle and whether the result list currently holds zero items.
        finishFailure(layout_refreshLayout, rv_search_pratices, mLayoutEmpty, rv_search_pratices.getAdapter().getItemCount() == 0, true);
    }

    @Override
    public void onGrade(ExamPropertyBean.Grade grade) {
        this.mGrade = grade;
        // The adapter gets the same grade object the activity keeps.
        commonClassroomAdapter.setGrade(grade);
    }

    @Override
    public void onGradeFailure() {
        // Only stops the refresh indicator. mGrade stays null, so the next search or result tap
        // requests the grade again.
        layout_refreshLayout.finishRefresh(false);
    }
}
