/*
 * Passes a list of RemakeCardRecordBean items on success or the BaseException on failure; the list
 * is typed as ArrayList rather than List.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work_parents.bean.RemakeCardRecordBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;

public interface RemakeCardRecordView extends BaseView {
    void onSuccess(ArrayList<RemakeCardRecordBean> bean);
    void onFail(BaseException e);
}
