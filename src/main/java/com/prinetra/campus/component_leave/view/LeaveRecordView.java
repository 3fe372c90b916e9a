package com.prinetra.campus.component_leave.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.campus.component_leave.bean.LeaveRecord;

import java.util.ArrayList;

/**
 * The child's leave records, a page at a time.
 */
public interface LeaveRecordView extends BaseView {
    void onSuccess(ArrayList<LeaveRecord> datas);

    void getDataHttpFail(BaseException exception);
}
