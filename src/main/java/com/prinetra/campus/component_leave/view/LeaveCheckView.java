package com.prinetra.campus.component_leave.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The parent's approval of a leave request.
 */
public interface LeaveCheckView extends BaseView {
    void onCheckSuccess();
}
