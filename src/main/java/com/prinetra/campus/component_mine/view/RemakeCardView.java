/*
 * Reports one request's outcome: an IdBean on success or a BaseException on failure.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work_parents.bean.IdBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface RemakeCardView extends BaseView {
    void onSuccess(IdBean bean);
    void onFail(BaseException e);
}
