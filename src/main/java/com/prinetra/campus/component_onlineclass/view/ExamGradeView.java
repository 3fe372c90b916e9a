package com.prinetra.campus.component_onlineclass.view;

/**
 * A screen that holds the grade a list fragment filters by; the fragment asks for it when it has none.
 */
public interface ExamGradeView {
    void requiredGrade();
}
