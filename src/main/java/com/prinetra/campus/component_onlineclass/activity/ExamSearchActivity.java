/*
 * Provides an abstract exam search screen: a search box, a saved keyword history list and a
 * results fragment supplied by subclasses. History is kept through SPUtils under the subclass's
 * preference_key() as a single newline-joined string, newest first. A typed search (tv_toSearch)
 * or a tap on a history entry hides the history panel, then calls showFragment and updateSearch in
 * that order. The clear action in the history adapter empties both the list and the stored string.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.app.common_work.adapter.SingleChooseAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.view.SearcherUtil;
import com.prinetra.baselibrary.utils.KeyboardUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.StringUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.adapter.SearchHistoryWithClearAdapter;
import com.prinetra.campus.component_onlineclass.presenter.ExamSearchPresenter;
import com.prinetra.campus.component_onlineclass.view.ExamSearchView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ExamSearchActivity extends BaseMvpActivity<ExamSearchView, ExamSearchPresenter> implements ExamSearchView {
    private static final String TAG = "ExamSearchActivity";

    View layout_search;
    View layout_record;
    RecyclerView rv_search_record;

    private SearcherUtil searcherUtil;
    private SingleChooseAdapter<String> keywordAdapter;
    /**
     * This initializer calls the abstract preference_key() while the object is being constructed,
     * before subclass fields are set, so an override must not read its own instance fields.
     */
    private String preference_keywords_search = preference_key();

    protected abstract String preference_key();

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        getContentViewByBinding(layoutResID);
    }

    @Override
    public ExamSearchPresenter initPresenter() {
        return new ExamSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_exam_search;
    }

    @Override
    protected void initViews(Bundle arg0) {
        // The text-changed callback is empty, so a search runs only on an explicit submit or a
        // history tap, not while typing.
        searcherUtil = new SearcherUtil(layout_search, new SearcherUtil.SearcherListener() {
            @Override
            public void textChanged(Editable arg0) {
            }
        });
        rv_search_record.setLayoutManager(new LinearLayoutManager(this));
        rv_search_record.addItemDecoration(new BaseItemDecoration(0, 1, 0, 0, new ColorDecorateDetail(ContextCompat.getColor(this, R.color.bg_dcdcdc))));
        // A history tap fills the box, hides the keyboard and history panel, then shows results;
        // unlike a typed search, it does not move the keyword to the front of the saved history.
        keywordAdapter = new SingleChooseAdapter<>(new AdapterPosClick<String>() {
            @Override
            public void onClick(String data, int pos) {
                searcherUtil.setSearchContent(data);
                KeyboardUtils.hideSoftInput(ExamSearchActivity.this);
                layout_record.setVisibility(View.GONE);
                showFragment(data);
                updateSearch(data);
            }
        });
        rv_search_record.setAdapter(new SearchHistoryWithClearAdapter<SingleChooseAdapter<String>>(keywordAdapter, new AdapterClick<String>() {
            @Override
            public void onClick(String data) {
                keywordAdapter.getDataList().clear();
                // The RecyclerView's adapter is the clear-capable wrapper, not keywordAdapter, so
                // the wrapper is the one notified after its inner list is emptied.
                rv_search_record.getAdapter().notifyDataSetChanged();
                SPUtils.getInstance().put(preference_keywords_search, "");
            }
        }));


        //历史搜索关键字
        List<String> data = new ArrayList<>();
        String temps = SPUtils.getInstance().getString(preference_keywords_search, "");
        // The isEmpty check matters because "".split("\n") returns one empty element, which would
        // show as a blank history row; for example, "math\nphysics" loads as two rows.
        if (!TextUtils.isEmpty(temps)) {
            data = new ArrayList<>(Arrays.asList(temps.split("\n")));
        }
        keywordAdapter.getDataList().addAll(data);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }


    /**
     * Handles the back and submit buttons bound by ExamSearchActivity_ViewBinding.
     */
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.tv_toSearch) {
            String content = searcherUtil.getSearchContent();
            if (!TextUtils.isEmpty(content)) {
                List<String> temps = new ArrayList<>();
                String ks = SPUtils.getInstance().getString(preference_keywords_search, "");
                if (!TextUtils.isEmpty(ks)) {
                    temps = new ArrayList<>(Arrays.asList(ks.split("\n")));
                }
                // Moves the keyword to the front without duplicates: stored "b\na" with a search
                // for "a" becomes [b], then [a, b], saved as "a\nb". remove drops only the first
                // match.
                temps.remove(content);
                temps.add(0, content);
                SPUtils.getInstance().put(preference_keywords_search, StringUtils.toString(temps, "\n"));
                layout_record.setVisibility(View.GONE);
                showFragment(content);
                updateSearch(content);
            } else {
                // Blank input only shows this toast; history and results stay unchanged.
                ToastUtils.showShortToast("请输入搜索内容");
            }
        }
    }

    /**
     * Subclasses create or show the results fragment here; updateSearch, called right after,
     * passes it the keyword.
     */
    protected abstract void showFragment(String keyword);

    protected abstract void updateSearch(String keyword);

    @Override
    public void requiredGrade() {
        presenter.getGrade(this);
    }
}
