package com.prinetra.app.common_work_parents.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The screen that hosts the teacher list and returns the picked teachers.
 */
public interface TeacherSelectSingleView extends BaseView {
}
