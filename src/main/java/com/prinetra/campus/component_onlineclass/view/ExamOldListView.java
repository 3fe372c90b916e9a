package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldListBean;
import com.prinetra.baselibrary.base.BaseView;

/**
 * A page of past exam papers; refresh replaces the list, otherwise the page is appended.
 */
public interface ExamOldListView extends BaseView {
    void onListSuccess(ExamOldListBean data, boolean refresh);

    void onListFailure();
}
