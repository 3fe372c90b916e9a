/*
 * Receives an IdAndValue list or an HTTP failure, as SearchSchView does, plus a success callback
 * that carries a string named nextStep.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

import java.util.ArrayList;

public interface SelectSchView extends BaseView {
    void getDataHttpFail(BaseException e);

    void showSch(ArrayList<IdAndValue> data);

    void onSuccess(String nextStep);
}
