/*
 * Pages through exam items from one of three sources. onAttach reads the filters and fromSource
 * from the arguments and finds a host that can supply a grade. initViews connects refresh and
 * load-more to loadList, which picks the page number and the request. A subclass sends the request
 * and builds the callback; the callback returns each page through onListSuccess or onListFailure,
 * and only a successful page advances the page counter. The update methods change one filter and
 * reload from page 1.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.view.ExamGradeView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import java.util.List;

/**
 * 视频课程和同步练习的列表，一页一页取：fromSource 0 按年级 / 科目 / 版本 / 关键字筛选，1 我关注的，2 我看过的。
 * T 是一条的类型，B 是回应里 extraData 的类型。
 */
public abstract class ExamListFragment<T, B> extends BaseMvpFragment<Object, BasePresent<Object>> {
    /**
     * Sent as the page size and used to detect the end: a page with fewer than 10 rows means there
     * is nothing more to load.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The keys must match the ones onAttach reads. Grade, major and version may be null; major and
     * version then go out as 0 in the request.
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
     * Asked for a grade when a filtered list has none; either the activity or the parent fragment
     * can act as this host.
     */
    private ExamGradeView examGradeView;
    private RecyclerView.Adapter<?> adapter;
    protected ExamPropertyBean.Grade grade;
    private ExamPropertyBean.Major major;
    private ExamPropertyBean.Version version;
    private String keyword;
    /**
     * When true, the request sends 0 in place of the grade id, so only the grade's xd_id narrows
     * the list.
     */
    private boolean showMore = false;
    protected int fromSource = 0;
    /**
     * The last page that loaded successfully; 0 before any load.
     */
    private int page = 0;

    private TextView tv_head_description;
    private SmartRefreshLayout layout_refreshLayout;
    private TextView mTvEmpty;
    private View mLayoutEmpty;
    private RecyclerView rv_resource;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so it wins when both the activity and the parent fragment
        // qualify.
        if (getActivity() instanceof ExamGradeView) {
            examGradeView = (ExamGradeView) getActivity();
        } else if (getParentFragment() instanceof ExamGradeView) {
            examGradeView = (ExamGradeView) getParentFragment();
        }
        Bundle bundle = getArguments();
        // With no arguments, fromSource stays 0 and every filter stays null.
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
    public BasePresent<Object> initPresenter() {
        return new BasePresent<>();
    }

    @Override
    protected void setDataBinding(View rootView) {
        getContentViewByBinding(rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View root = getView();
        // The second header only appears for the filtered list (fromSource 0).
        root.findViewById(R.id.layout_header2).setVisibility(fromSource == 0 ? View.VISIBLE : View.GONE);
        ((TextView) root.findViewById(R.id.tv_head_title)).setText(title());
        tv_head_description = root.findViewById(R.id.tv_head_description);
        layout_refreshLayout = root.findViewById(R.id.layout_refreshLayout);
        mTvEmpty = root.findViewById(R.id.tv_empty);
        mLayoutEmpty = root.findViewById(R.id.layout_empty);
        rv_resource = root.findViewById(R.id.rv_resource);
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
        // The adapter is kept here so that a page's arrival can notify it and count its items;
        // taps go to the subclass's open.
        rv_resource.setAdapter(adapter = createAdapter(new AdapterClick<T>() {
            @Override
            public void onClick(T data) {
                open(data);
            }
        }));
        mTvEmpty.setText("暂无数据");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
        loadList(true);
    }

    private void loadList(boolean refresh) {
        // Refresh always asks for page 1. After page 3 has loaded, load more asks for page 4.
        int next = refresh ? 1 : page + 1;
        String uid = ChildBean.getChildBean().getId();
        if (fromSource == 0) {
            // With no grade, no request is sent; the host is asked for one, and its later
            // updateGrade call reloads the list.
            if (grade == null) {
                if (examGradeView != null) {
                    examGradeView.requiredGrade();
                }
            } else {
                // A null major or version sends 0, and showMore sends 0 as the grade id; the
                // argument after the grade id is always 0.
                HttpSet.<B>exam_knowledge(getContext(), grade.getXd_id(), kind(), major == null ? 0 : major.getId(),
                        version == null ? 0 : version.getId(), showMore ? 0 : grade.getId(), 0, keyword, next, PAGE_SIZE, callback(next, refresh));
            }
        } else if (fromSource == 1) {
            // The followed and seen lists are looked up by the child's id and ignore the filters;
            // any fromSource other than 0, 1 or 2 loads nothing.
            collectList(uid, next, callback(next, refresh));
        } else if (fromSource == 2) {
            viewList(uid, next, callback(next, refresh));
        }
    }

    public void updateGrade(ExamPropertyBean.Grade g, boolean show) {
        // Every filter change starts again from page 1 with refresh, so the new results replace
        // the old ones.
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

    /** A page has come: it is shown and becomes the current page. */
    protected void onListSuccess(int next, List<T> list, String count, boolean refresh) {
        // The page is set before the view check, so the paging count stays right even when the
        // view is gone.
        page = next;
        if (mLayoutEmpty == null) return;
        show(list, refresh);
        if (refresh) {
            // The total is shown only on refresh; load more leaves the heading as it was.
            tv_head_description.setText("共计" + count + "条");
        }
        adapter.notifyDataSetChanged();
        mTvEmpty.setText("暂无数据");
        // A short page ends paging: for example, 7 rows is fewer than 10, so there is nothing
        // more. An empty adapter shows the empty layout.
        finishSuccess(layout_refreshLayout, rv_resource, mLayoutEmpty, list.size() < PAGE_SIZE, adapter.getItemCount() == 0, true);
    }

    /**
     * The page is not advanced, so the next load more asks for the same page again.
     */
    protected void onListFailure() {
        if (mLayoutEmpty == null) return;
        mTvEmpty.setText("数据请求异常");
        finishFailure(layout_refreshLayout, rv_resource, mLayoutEmpty, adapter.getItemCount() == 0, true);
    }

    /** The list's heading. */
    protected abstract String title();

    /** zyType of exam_knowledge for this kind of item. */
    protected abstract int kind();

    /** One page of what the child follows. */
    protected abstract void collectList(String uid, int page, JsonDialogCallback<BaseBean<B>> callback);

    /** One page of what the child has seen. */
    protected abstract void viewList(String uid, int page, JsonDialogCallback<BaseBean<B>> callback);

    /** Hands a reply for page next to onListSuccess or onListFailure; made by each list, as the JSON parser reads B from the callback's own class. */
    protected abstract JsonDialogCallback<BaseBean<B>> callback(int next, boolean refresh);

    /**
     * Called once, from initViews. The list keeps the result as its adapter, so later shows and
     * notifications go to this instance.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter(AdapterClick<T> click);

    /** Puts a page in the adapter: in place of the list on refresh, else after it. */
    protected abstract void show(List<T> list, boolean refresh);

    /**
     * Called with the tapped item.
     */
    protected abstract void open(T data);
}
