/*
 * Shows a searchable, paged list of schools and returns the tapped one to the caller as an
 * activity result. Each text change resets page to 1 and asks SearchSchPresenter for matches, and
 * results come back through showSch, which replaces the rows on page 1 and appends them on later
 * pages. The shared page field also decides whether a finished or failed request stops the refresh
 * indicator or the load-more indicator. Picking a row sets RESULT_OK with extras "str" and "id" on
 * the launching intent and finishes.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.adapter.TextListAdapter;
import com.prinetra.campus.component_login.presenter.SearchSchPresenter;
import com.prinetra.campus.component_login.view.SearchSchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;

/**
 * View fields are assigned by SearchSchActivity_ViewBinding, so they are null until that binder
 * runs.
 */
@Deprecated
public class SearchSchActivity extends BaseMvpActivity<SearchSchView, SearchSchPresenter> implements SearchSchView {


    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The returned binding is not kept; views are reached through the fields set by the view
        // binder.
        getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_search_sch;
    }

    @Override
    public SearchSchPresenter initPresenter() {
        return new SearchSchPresenter();
    }

    ImageView ivBack;
    ListView listSearch;
    SmartRefreshLayout mRefreshLayout;
    LoadingLayout loadingLayout;
    EditText etSearch;
    TextView mTvEmpty;
    ImageView mIvEmpty;
    LinearLayout mLayoutEmpty;

    /**
     * Backing list shared with mAdapter; it is changed in place and never reassigned, so the
     * adapter keeps seeing the same data.
     */
    private ArrayList<IdAndValue> list;
    private TextListAdapter mAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        list = new ArrayList<>();
        mAdapter = new TextListAdapter(this, list);
        listSearch.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change and sends the query from the first page.
                page = 1;
                presenter.getSchData(activity, etSearch.getText().toString(), page);
            }
        });
        listSearch.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which holds because the adapter was built on
                // this same list.
                LogUtils.d("search sch:" + list.get(position).getName());
                // The extras are added to the intent that started this screen, and that intent is
                // handed back as the result.
                Intent intent = getIntent();
                intent.putExtra("str", list.get(position).getName());
                intent.putExtra("id", list.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh empties the list and redraws it at once, so old rows disappear
                // before any new ones arrive.
                page = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advancing page makes the next showSch append rows instead of replacing them.
                page++;
                initData();
            }
        });
    }

    @Override
    public void getDataHttpFail(BaseException e) {
        // Page 1 means a refresh or a new search was pending, so that indicator is stopped;
        // otherwise the load-more indicator is stopped.
        if (page == 1) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    @Override
    public void showSch(ArrayList<IdAndValue> list) {
        // Page 1 replaces the rows; with 20 rows shown, a page 2 result is added after them.
        if (page == 1) {
            this.list.clear();
        }
        // A null result shows the empty layout with the no-school text and adds nothing; a
        // non-null list, even an empty one, hides that layout.
        if (list != null) {
            mLayoutEmpty.setVisibility(View.GONE);
            this.list.addAll(list);
        } else {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setText(R.string.no_school_info);
        }
        mAdapter.notifyDataSetChanged();
        // The loading layout is marked successful whether or not any rows came back.
        loadingLayout.setStatus(LoadingLayout.Success);
        if (page == 1) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    /**
     * Current page, shared by the listeners, showSch and getDataHttpFail; it starts at 1.
     */
    private int page = 1;

    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            // The 500 ms delay keeps the indicator visible briefly; the null check covers calls
            // after unbind has cleared the field.
            mRefreshLayout.finishLoadMore(500);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    /**
     * Bound to the back arrow; the screen closes without calling setResult.
     */
    public void onViewClicked() {
        finish();
    }
}
