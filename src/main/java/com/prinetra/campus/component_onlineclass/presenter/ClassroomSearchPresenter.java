/*
 * Runs the classroom search screen's requests and hands the results to the attached view. getGrade
 * looks up the child's grade by the child's grade number and passes the first grade returned to
 * onGrade, or calls onGradeFailure on an empty answer or an error. searchSuggest and
 * searchMyClassroom send the keyword to two different endpoints but share one callback shape, so
 * both end in onListSuccess or onListFailure. Every callback checks view for null, since the view
 * may be detached before the answer arrives.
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

import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.campus.component_onlineclass.view.ClassroomSearchView;

/**
 * 课堂搜索：按关键字搜推荐课程，或搜孩子自己的课堂
 */
public class ClassroomSearchPresenter extends BasePresent<ClassroomSearchView> {

    /** The child's grade (by grade number); the first one the server gives. */
    public void getGrade(Context context) {
        HttpSet.getGrade(context, ChildBean.getChildBean().getGradeNum(), new JsonDialogCallback<BaseBean<List<ExamPropertyBean.Grade>>>(context, false, true, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                // A null or empty list is treated like a request error, so the view gets
                // onGradeFailure in both cases.
                List<ExamPropertyBean.Grade> grades = response.body().getExtraData();
                if (view == null) return;
                if (grades == null || grades.isEmpty()) {
                    view.onGradeFailure();
                } else {
                    
                    // Only the first grade is used; for example, an answer of [g1, g2] yields g1.
                    view.onGrade(grades.get(0));
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                if (view != null) view.onGradeFailure();
            }
        });
    }

    /**
     * xd_id and grade_id are passed through unchanged with the keyword, and the results reach the
     * same view methods as searchMyClassroom.
     */
    public void searchSuggest(Context context, int xd_id, int grade_id, String keyword) {
        HttpSet.exam_search_suggest(context, xd_id, grade_id, keyword, callback(context));
    }

    public void searchMyClassroom(Context context, String keyword) {
        HttpSet.my_classroom_search(context, keyword, callback(context));
    }

    /**
     * A fresh callback is built for each request. The data, possibly null, is handed over without
     * checks, so the view must cope with a null list.
     */
    private JsonDialogCallback<BaseBean<List<ClassroomSuggestBean>>> callback(Context context) {
        return new JsonDialogCallback<BaseBean<List<ClassroomSuggestBean>>>(context, false, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ClassroomSuggestBean>>> response) {
                if (view != null) view.onListSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ClassroomSuggestBean>>> response) {
                if (view != null) view.onListFailure();
            }
        };
    }
}
