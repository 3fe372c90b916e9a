package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * The classroom search: lessons recommended for the grade, or the child's own classroom, matching a keyword.
 */
public interface ClassroomSearchView extends BaseView {
    void onListSuccess(List<ClassroomSuggestBean> data);

    void onListFailure();

    void onGrade(ExamPropertyBean.Grade grade);

    void onGradeFailure();
}
