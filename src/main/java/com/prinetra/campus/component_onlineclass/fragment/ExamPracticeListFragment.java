/*
 * Practice list (kind 2). The reply's data field holds one page of practices that Gson parses into
 * beans, and its count field is the total shown in the heading. Taps open the practice in the
 * in-app browser.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.support.v7.widget.RecyclerView;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeListBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_onlineclass.adapter.ExamPracticeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeBean;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步练习的列表：回应的 data 是一页练习的 JSON，count 是总数。
 */
public class ExamPracticeListFragment extends ExamListFragment<ExamPracticeBean, ExamPracticeListBean> {
    /**
     * The typed adapter, so that show can set or append beans; the base class only holds it as a
     * RecyclerView.Adapter.
     */
    private ExamPracticeAdapter adapter;

    @Override
    protected String title() {
        return "同步练习";
    }

    @Override
    protected int kind() {
        return 2;
    }

    @Override
    protected void collectList(String uid, int page, JsonDialogCallback<BaseBean<ExamPracticeListBean>> callback) {
        HttpSet.exam_pratice_collect_list(getContext(), uid, page, callback);
    }

    @Override
    protected void viewList(String uid, int page, JsonDialogCallback<BaseBean<ExamPracticeListBean>> callback) {
        HttpSet.exam_pratice_view_list(getContext(), uid, page, callback);
    }

    @Override
    protected JsonDialogCallback<BaseBean<ExamPracticeListBean>> callback(final int next, final boolean refresh) {
        // This anonymous subclass lets the JSON parser read ExamPracticeListBean as the reply
        // type.
        return new JsonDialogCallback<BaseBean<ExamPracticeListBean>>(getContext(), false, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamPracticeListBean>> response) {
                ExamPracticeListBean body = response.body().getExtraData();
                // A missing body or data field gives an empty page. Otherwise the data is parsed a
                // second time into a typed list.
                List<ExamPracticeBean> list = body == null || body.getData() == null ? new ArrayList<ExamPracticeBean>()
                        : new Gson().<List<ExamPracticeBean>>fromJson(body.getData(), new TypeToken<List<ExamPracticeBean>>() { }.getType());
                // With no body, the total shown is "0".
                onListSuccess(next, list, body == null ? "0" : body.getCount(), refresh);
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamPracticeListBean>> response) {
                onListFailure();
            }
        };
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterClick<ExamPracticeBean> click) {
        // Marks followed items for the adapter (fromSource 1) and seen items (fromSource 2).
        adapter = new ExamPracticeAdapter(click, fromSource == 1);
        adapter.setFromMyClassroom(fromSource == 2);
        return adapter;
    }

    @Override
    protected void show(List<ExamPracticeBean> list, boolean refresh) {
        if (refresh) {
            adapter.setExamOldBeans(list);
        } else {
            // Load more appends to the adapter's own list in place; refresh replaces it.
            adapter.getExamOldBeans().addAll(list);
        }
    }

    /** A practice opens the question page in the browser. */
    @Override
    protected void open(ExamPracticeBean data) {
        // With no grade, both grade fields go out as empty strings. The followed flag is true only
        // for fromSource 1.
        WebBrowserActivity.goHere(getContext(), ExamPracticeBean.practiceUrl(data.getPid(), "", data.getName(), data.getXk_id(), data.getV_id(),
                fromSource == 1, false, grade == null ? "" : String.valueOf(grade.getXd_id()), grade == null ? "" : String.valueOf(grade.getId())));
    }
}
