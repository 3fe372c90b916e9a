/*
 * Sends the two requests behind the recommendation views and passes the results to the attached
 * view. getGrade resolves the child's grade; the view then calls getNewSuggest with that grade's
 * xd_id and id. Every callback checks view first, so a reply that arrives after the view has
 * detached is dropped.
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
import com.prinetra.campus.component_onlineclass.view.AllRecommendView;

/**
 * 全部推荐：孩子年级的推荐课程
 */
public class AllRecommendPresenter extends BasePresent<AllRecommendView> {

    /** The child's grade (by grade number); the first one the server gives. */
    public void getGrade(Context context) {
        HttpSet.getGrade(context, ChildBean.getChildBean().getGradeNum(), new JsonDialogCallback<BaseBean<List<ExamPropertyBean.Grade>>>(context, false, true, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                // The body is read before the view check, so the reply is parsed even when it will
                // be dropped.
                List<ExamPropertyBean.Grade> grades = response.body().getExtraData();
                if (view == null) return;
                // A null or empty grade list counts as a failure, so the view can still end its
                // refresh.
                if (grades == null || grades.isEmpty()) {
                    view.onGradeFailure();
                } else {
                    
                    // When several grades match, only the first is used.
                    view.onGrade(grades.get(0));
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                if (view != null) view.onGradeFailure();
            }
        });
    }

    public void getNewSuggest(Context context, int xd_id, int grade_id) {
        HttpSet.exam_new_suggest(context, xd_id, grade_id, new JsonDialogCallback<BaseBean<List<ClassroomSuggestBean>>>(context, false, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ClassroomSuggestBean>>> response) {
                // extraData is passed on as it is and may be null; AllRecommendView
                // implementations must handle that.
                if (view != null) view.onListSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ClassroomSuggestBean>>> response) {
                if (view != null) view.onListFailure();
            }
        });
    }
}
