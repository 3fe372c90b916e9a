package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.baselibrary.base.BaseView;

/**
 * The search screens of the lists: the child's grade, once known, is handed to the list fragment.
 */
public interface ExamSearchView extends BaseView, ExamGradeView {
    void onGradeSuccess(ExamPropertyBean.Grade grade);
}
