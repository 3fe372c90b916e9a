/*
 * Callbacks the record screen implements to receive a leave result and the success or failure of
 * its record list.
 */
package com.prinetra.campus.component_check.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_check.bean.CheckRecordListBean;

public interface CheckRecordView extends BaseView {
    void onLeaveResult();

    void onRecordListSuccess(CheckRecordListBean bean);

    void onRecordListFailure();
}
