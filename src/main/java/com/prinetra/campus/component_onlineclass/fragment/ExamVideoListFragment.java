/*
 * Video course list (kind 3). The reply's extraData is itself one page of videos. The base class
 * pages and filters it, and a tap plays the video in the classroom player.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.support.v7.widget.RecyclerView;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_onlineclass.adapter.ExamVideoAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.prinetra.campus.component_onlineclass.activity.ClassroomVideoByPolyvActivity;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频课程的列表：回应就是一页视频，总数按这一页算。
 */
public class ExamVideoListFragment extends ExamListFragment<ExamVideoBean, List<ExamVideoBean>> {
    /**
     * The typed adapter, so that show can set or append ExamVideoBean rows.
     */
    private ExamVideoAdapter adapter;

    @Override
    protected String title() {
        return "视频课程";
    }

    @Override
    protected int kind() {
        return 3;
    }

    @Override
    protected void collectList(String uid, int page, JsonDialogCallback<BaseBean<List<ExamVideoBean>>> callback) {
        HttpSet.exam_video_collect_list(getContext(), uid, page, callback);
    }

    @Override
    protected void viewList(String uid, int page, JsonDialogCallback<BaseBean<List<ExamVideoBean>>> callback) {
        HttpSet.exam_video_view_list(getContext(), uid, page, callback);
    }

    @Override
    protected JsonDialogCallback<BaseBean<List<ExamVideoBean>>> callback(final int next, final boolean refresh) {
        // This anonymous subclass lets the JSON parser read the video list type.
        return new JsonDialogCallback<BaseBean<List<ExamVideoBean>>>(getContext(), false, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamVideoBean>>> response) {
                List<ExamVideoBean> body = response.body().getExtraData();
                List<ExamVideoBean> list = body == null ? new ArrayList<ExamVideoBean>() : body;
                // The total is the size of this page, so the heading shows at most 10 even when
                // the server holds more.
                onListSuccess(next, list, String.valueOf(list.size()), refresh);
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ExamVideoBean>>> response) {
                onListFailure();
            }
        };
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(AdapterClick<ExamVideoBean> click) {
        // Followed videos (fromSource 1) and seen videos (fromSource 2) are flagged for the
        // adapter.
        adapter = new ExamVideoAdapter(click, fromSource == 1);
        adapter.setFromMyClassroom(fromSource == 2);
        return adapter;
    }

    @Override
    protected void show(List<ExamVideoBean> list, boolean refresh) {
        if (refresh) {
            adapter.setExamOldBeans(list);
        } else {
            // Load more appends to the adapter's list in place; refresh replaces it.
            adapter.getExamOldBeans().addAll(list);
        }
    }

    /** A video plays in the classroom player. */
    @Override
    protected void open(ExamVideoBean data) {
        ClassroomVideoByPolyvActivity.goHere(getContext(), data, 0);
    }
}
