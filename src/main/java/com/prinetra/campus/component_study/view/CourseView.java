package com.prinetra.campus.component_study.view;

import com.prinetra.app.common_work_parents.bean.CourseBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

/**
 * The timetable screen: the week's periods and lessons, or the failure.
 */
public interface CourseView extends BaseView {
    void onSuccess(CourseBean data);

    void onFail(BaseException e);
}
