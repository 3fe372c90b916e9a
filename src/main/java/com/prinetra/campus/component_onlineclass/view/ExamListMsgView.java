package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.baselibrary.base.BaseView;

/**
 * The list screens with grade / subject / version filters (past papers, practice, videos).
 */
public interface ExamListMsgView extends BaseView, ExamGradeView {
    /** type 1 grade, 2 subject, 3 version: which filter asked for the choices. */
    void onExamPropertySuccess(ExamPropertyBean examPropertyBean, int type);

    void onExamPropertyFailure();

    void onGradeSuccess(ExamPropertyBean.Grade grade);
}
