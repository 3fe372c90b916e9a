/*
 * Fetches the child's grade for a list search screen. getGrade asks by the child's grade number
 * and passes the first grade returned to onGradeSuccess. An empty answer or an error calls no view
 * method at all, so the screen gets no reply in those cases. No state is kept.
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

import com.prinetra.campus.component_onlineclass.view.ExamSearchView;

/**
 * 列表搜索：取孩子的年级，交给列表
 */
public class ExamSearchPresenter extends BasePresent<ExamSearchView> {

    /** The child's grade (by grade number); the first one the server gives. */
    public void getGrade(Context context) {
        HttpSet.getGrade(context, ChildBean.getChildBean().getGradeNum(), new JsonDialogCallback<BaseBean<List<ExamPropertyBean.Grade>>>(context, false, true, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                // A null or empty list returns without calling the view.
                List<ExamPropertyBean.Grade> grades = response.body().getExtraData();
                if (view == null) return;
                if (grades == null || grades.isEmpty()) {
                    return;
                } else {
                    
                    // Only the first grade is used; for example, [g1, g2] gives g1.
                    view.onGradeSuccess(grades.get(0));
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ExamPropertyBean.Grade>>> response) {
                if (view != null) return;
            }
        });
    }
}
