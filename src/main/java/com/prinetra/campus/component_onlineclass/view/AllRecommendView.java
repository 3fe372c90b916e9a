/*
 * Callbacks for a screen listing recommended lessons: the list or its failure, and the child's
 * grade or its failure, each reported separately.
 */
package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * All recommended lessons of the child's grade.
 */
public interface AllRecommendView extends BaseView {
    void onListSuccess(List<ClassroomSuggestBean> data);

    void onListFailure();

    void onGrade(ExamPropertyBean.Grade grade);

    void onGradeFailure();
}
