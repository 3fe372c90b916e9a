package com.prinetra.app.common_work_parents.ui.presenter;

import com.prinetra.app.common_work_parents.ui.view.TeacherSelectSingleView;
import com.prinetra.baselibrary.base.BasePresent;

/**
 * The screen asks for nothing itself: its fragment loads the teachers.
 */
public class TeacherSelectSinglePresenter extends BasePresent<TeacherSelectSingleView> {
}
