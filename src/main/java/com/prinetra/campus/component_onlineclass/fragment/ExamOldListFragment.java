/*
 * Shows a pull-to-refresh, paged list of exam papers in a mode chosen by fromSource. Mode 0
 * filters by grade, major, version and keyword; mode 1 calls the presenter's getList_collect and
 * mode 2 its getList_view. onAttach reads the arguments, initViews prepares the header, refresh
 * layout and adapter, and initFragmentData starts the first load. loadList routes every refresh,
 * load-more and filter change to the matching presenter call, which answers through onListSuccess
 * or onListFailure.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldListBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.activity.ExamDetailActivity;
import com.prinetra.campus.component_onlineclass.adapter.ExamOldAdapter;
import com.prinetra.campus.component_onlineclass.presenter.ExamOldListPresenter;
import com.prinetra.campus.component_onlineclass.view.ExamGradeView;
import com.prinetra.campus.component_onlineclass.view.ExamOldListView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ExamOldListFragment extends BaseMvpFragment<ExamOldListView, ExamOldListPresenter> implements ExamOldListView {

    private static final String TAG = "ExamOldListFragment";

    /**
     * The keys here must match those read in onAttach. A fromSource outside 0, 1 and 2 leaves
     * loadList doing nothing.
     */
    public static Bundle getArgs(ExamPropertyBean.Grade grade, ExamPropertyBean.Major major, ExamPropertyBean.Version version,
                                 String keyword, int fromSource) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade", grade);
        bundle.putSerializable("major", major);
        bundle.putSerializable("version", version);
        bundle.putString("keyword", keyword);
        bundle.putInt("fromSource", fromSource);
        return bundle;
    }

    /**
     * The host activity or parent fragment, asked for a grade when mode 0 has none. It stays null
     * when neither implements ExamGradeView.
     */
    private ExamGradeView examGradeView;
    private ExamOldAdapter examOldAdapter;
    private ExamPropertyBean.Grade grade;
    private ExamPropertyBean.Major major;
    private ExamPropertyBean.Version version;
    private String keyword;

    /**
     * Passed only to the mode-0 query. updateGrade sets it, and the one-argument overload resets
     * it to false.
     */
    private boolean showMore = false;
    /**
     * Stays 0 when the arguments lack the key, because getInt returns 0 for a missing key, so a
     * fragment created without arguments behaves as mode 0.
     */
    private int fromSource = 0;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity is checked before the parent fragment, so if both implement ExamGradeView
        // the activity is used.
        if (getActivity() instanceof ExamGradeView) {
            examGradeView = (ExamGradeView) getActivity();
        } else if (getParentFragment() instanceof ExamGradeView) {
            examGradeView = (ExamGradeView) getParentFragment();
        }

        Bundle bundle = getArguments();
        // Without arguments all filters stay null, so in mode 0 the first load only asks
        // examGradeView for a grade.
        if (bundle != null) {
            grade = (ExamPropertyBean.Grade) bundle.getSerializable("grade");
            major = (ExamPropertyBean.Major) bundle.getSerializable("major");
            version = (ExamPropertyBean.Version) bundle.getSerializable("version");
            keyword = bundle.getString("keyword");
            fromSource = bundle.getInt("fromSource");
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.onlineclass_fragment_exam_list;
    }

    @Override
    public ExamOldListPresenter initPresenter() {
        return new ExamOldListPresenter();
    }

    @Override
    protected void setDataBinding(View rootView) {
        getContentViewByBinding(rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header with the total count is shown only in mode 0.
        layout_header2.setVisibility(fromSource == 0 ? View.VISIBLE : View.GONE);
        tv_head_title.setText("试卷真题");
        tv_head_description.setText("共计???条");

        // Pull-down reloads from the start with refresh true, and load-more appends with refresh
        // false; onListSuccess uses that flag to choose between replacing and appending.
        layout_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }
        });

        rv_resource.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_resource.addItemDecoration(new BaseItemDecoration(0, 0, 0, 1, new ColorDecorateDetail(0)));
        rv_resource.setAdapter(examOldAdapter = new ExamOldAdapter(new AdapterClick<ExamOldBean>() {
            @Override
            public void onClick(ExamOldBean data) {
                ExamDetailActivity.goHere(getContext(), data);
            }
        }, false));
        // The adapter's my-classroom flag is true only in mode 2.
        examOldAdapter.setFromMyClassroom(fromSource == 2);

        mTvEmpty.setText("暂无数据");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragmentData() {
        loadList(true);
    }


    /**
     * Mode 0 needs a grade. With none, it calls requiredGrade and sends no request, and if
     * examGradeView is null nothing happens at all; this applies to load-more as well as refresh.
     * Modes 1 and 2 ignore every filter field.
     */
    private void loadList(boolean refresh) {
        if (fromSource == 0) {
            if (grade == null) {
                if (examGradeView != null) {
                    examGradeView.requiredGrade();
                }
            } else {
                presenter.getList(getContext(), grade, showMore, major, version, keyword, refresh);
            }
        } else if (fromSource == 1) {
            presenter.getList_collect(getContext(), refresh);
        } else if (fromSource == 2) {
            presenter.getList_view(getContext(), refresh);
        }
    }

    /**
     * Each setter below replaces one filter, keeps the others and reloads from the first page. For
     * example, calling updateKeyword after two load-mores replaces all loaded rows with the new
     * first page.
     */
    public void updateGrade(ExamPropertyBean.Grade g, boolean show) {
        showMore = show;
        grade = g;
        loadList(true);
    }

    public void updateGrade(ExamPropertyBean.Grade g) {
        updateGrade(g, false);
    }

    public void updateMajor(ExamPropertyBean.Major m) {
        major = m;
        loadList(true);
    }

    public void updateVersion(ExamPropertyBean.Version v) {
        version = v;
        loadList(true);
    }

    public void updateKeyword(String k) {
        keyword = k;
        loadList(true);
    }


    @Override
    protected void lazyLoad() {
    }

    /**
     * On refresh the page replaces the adapter list and the header count is taken from
     * data.getCount(). Otherwise the page is appended to the adapter's current list and the count
     * is left unchanged. finishSuccess is told whether this page was empty and whether the whole
     * list is empty.
     */
    @Override
    public void onListSuccess(ExamOldListBean data, boolean refresh) {
        List<ExamOldBean> list = data.getData();
        if (refresh) {
            examOldAdapter.setExamOldBeans(list);
        } else {
            examOldAdapter.getExamOldBeans().addAll(list);
        }
        if (refresh) {
            tv_head_description.setText("共计" + data.getCount() + "条");
        }
        rv_resource.getAdapter().notifyDataSetChanged();
        mTvEmpty.setText("暂无数据");
        finishSuccess(layout_refreshLayout, rv_resource, mLayoutEmpty, list.size() == 0, rv_resource.getAdapter().getItemCount() == 0, true);
    }


    /**
     * Swaps the empty-state text for the error message and tells finishFailure whether the adapter
     * holds no items. Rows loaded earlier are not cleared.
     */
    @Override
    public void onListFailure() {
        mTvEmpty.setText("数据请求异常");
        finishFailure(layout_refreshLayout, rv_resource, mLayoutEmpty, rv_resource.getAdapter().getItemCount() == 0, true);
    }

    /**
     * Filled by ExamOldListFragment_ViewBinding and set back to null by its unbind, so they are
     * usable only while a binding is active.
     */
    View layout_header2;
    TextView tv_head_title;
    TextView tv_head_description;
    SmartRefreshLayout layout_refreshLayout;
    TextView mTvEmpty;
    ImageView mIvEmpty;
    View mLayoutEmpty;

    RecyclerView rv_resource;
}
