package com.prinetra.app.common_work.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The timetable page.
 */
public interface CourseView extends BaseView {
}
