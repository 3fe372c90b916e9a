/*
 * Loads the child's grade and pages of wrong questions for the error book screen. getGrade hands
 * the first grade of the answer to onGrade, or reports onGradeFailure on an empty answer or an
 * error. getErrorList pages by a counter that moves only when a page arrives: a refresh asks for
 * page 1, and otherwise it asks for the page after the last one loaded. The view always receives a
 * non-null list, which is empty when the server sent none.
 */
package com.prinetra.campus.component_onlineclass.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import com.prinetra.app.common_work_parents.bean.classOnline.MyErrorTitleThisBean;
import com.prinetra.campus.component_onlineclass.view.MyErrorTitleThisView;

/**
 * 错题本：孩子做错的题，按页取；刷新从第一页开始
 */
public class MyErrorTitleThisPresenter extends BasePresent<MyErrorTitleThisView> {
    /**
     * The last page received; 0 before the first.
     */
    private int page = 0;

    /** The child's grade (by grade number); the first one the server gives. */
    public void getGrade(Context context) {
        HttpSet.getGrade(context, ChildBean.getChildBean().getGradeNum(), new JsonDialogCallback<BaseBean<List<ExamPropertyBean.Grade>>>(context, false, true, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                List<ExamPropertyBean.Grade> grades = response.body().getExtraData();
                if (view == null) return;
                if (grades == null || grades.isEmpty()) {
                    view.onGradeFailure();
                } else {
                    
                    // Only the first grade is used; for example, [g1, g2] gives g1.
                    view.onGrade(grades.get(0));
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                if (view != null) view.onGradeFailure();
            }
        });
    }

    public void getErrorList(Context context, String uid, final boolean isRefresh) {
        // For example, with page 4 and no refresh the request asks for 5. If that fails, page
        // stays 4 and the next try asks for 5 again.
        final int next = isRefresh ? 1 : page + 1;
        HttpSet.eexam_error_title_this(context, uid, next, new JsonDialogCallback<BaseBean<MyErrorTitleThisBean>>(context, false, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<MyErrorTitleThisBean>> response) {
                // Set before the view check, so the counter moves even when no view is attached.
                page = next;
                MyErrorTitleThisBean bean = response.body().getExtraData();
                // A null body or a null list becomes a new empty list, so the view can use the
                // list without null checks.
                if (view != null) view.onListSuccess(bean == null || bean.getList() == null ? new java.util.ArrayList<MyErrorTitleThisBean.ListBean>() : bean.getList(), isRefresh);
            }

            @Override
            public void onSimpleError(Response<BaseBean<MyErrorTitleThisBean>> response) {
                if (view != null) view.onListFailure();
            }
        });
    }
}
