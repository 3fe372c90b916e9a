/*
 * Receives the outcome of one lookup: either a list of IdAndValue pairs to display, or the
 * BaseException from a failed HTTP call.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;

public interface SearchSchView extends BaseView {
    void getDataHttpFail(BaseException e);

    void showSch(ArrayList<IdAndValue> data);

}
