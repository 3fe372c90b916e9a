/*
 * Callbacks for the error book screen: a page of wrong questions together with the refresh flag, a
 * failed load, and the child's grade or its failure.
 */
package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.app.common_work_parents.bean.classOnline.MyErrorTitleThisBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * The child's wrong questions, a page at a time.
 */
public interface MyErrorTitleThisView extends BaseView {
    void onListSuccess(List<MyErrorTitleThisBean.ListBean> data, boolean isRefresh);

    void onListFailure();

    void onGrade(ExamPropertyBean.Grade grade);

    void onGradeFailure();
}
