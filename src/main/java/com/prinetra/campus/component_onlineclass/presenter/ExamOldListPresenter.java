/*
 * Loads pages of past papers from three sources: the filtered search, the child's kept papers and
 * the papers viewed. All three share one page counter and one callback builder. Each call asks for
 * page 1 on refresh, or otherwise for the page after the last one loaded. The counter advances
 * only when a page arrives, so a failed load asks for the same page next time. Because the counter
 * is shared, switching source without a refresh continues from the other source's page number.
 */
package com.prinetra.campus.component_onlineclass.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldListBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_onlineclass.view.ExamOldListView;
import com.lzy.okgo.model.Response;

/**
 * Past exam papers a page at a time: by filters and keyword, the child's kept ones, or the ones viewed.
 */
public class ExamOldListPresenter extends BasePresent<ExamOldListView> {
    /** zy_type of past papers in the knowledge list. */
    private static final int PAPERS = 1;
    /**
     * Sent only with the filtered search.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The last page loaded; 0 before any.
     */
    private int page = 0;

    public void getList(Context context, ExamPropertyBean.Grade grade, boolean showMore, ExamPropertyBean.Major major,
                        ExamPropertyBean.Version version, String keyword, boolean refresh) {
        // For example, after pages 1 and 2 have arrived, page is 2 and a load-more asks for 3; a
        // refresh asks for 1 whatever page is.
        int next = refresh ? 1 : page + 1;
        // grade must not be null. A missing subject or version is sent as id 0, and showMore sends
        // 0 instead of the grade id, while the stage still comes from grade.
        HttpSet.<ExamOldListBean>exam_knowledge(context, grade.getXd_id(), PAPERS, major == null ? 0 : major.getId(),
                version == null ? 0 : version.getId(), showMore ? 0 : grade.getId(), 0, keyword, next, PAGE_SIZE, callback(context, next, refresh));
    }

    public void getList_collect(Context context, boolean refresh) {
        int next = refresh ? 1 : page + 1;
        HttpSet.exam_old_collect_list(context, ChildBean.getChildBean().getId(), next, callback(context, next, refresh));
    }

    public void getList_view(Context context, boolean refresh) {
        int next = refresh ? 1 : page + 1;
        HttpSet.exam_old_view_list(context, ChildBean.getChildBean().getId(), next, callback(context, next, refresh));
    }

    private JsonDialogCallback<BaseBean<ExamOldListBean>> callback(Context context, final int next, final boolean refresh) {
        return new JsonDialogCallback<BaseBean<ExamOldListBean>>(context, false, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                // next was fixed when the request was made, so the counter jumps to that page
                // rather than counting up.
                page = next;
                if (view != null) view.onListSuccess(response.body().getExtraData(), refresh);
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamOldListBean>> response) {
                if (view != null) view.onListFailure();
            }
        };
    }
}
