package com.prinetra.campus.component_onlineclass.view;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldUrlBean;
import com.prinetra.baselibrary.base.BaseView;

/**
 * A past exam paper: its document address, and keeping or dropping it from the child's attention list.
 */
public interface ExamDetailView extends BaseView {
    void onCollectSuccess();

    void onCancelCollectSuccess();

    void onUrlSuccess(ExamOldUrlBean examOldUrlBean);

    void onUrlFailure();
}
