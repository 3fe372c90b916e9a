/*
 * Callbacks for a step that displays a ProvCityAreaBean, reports a failed HTTP call, and then
 * signals success with an id string.
 */
package com.prinetra.campus.component_login.view;

import com.prinetra.app.common_work_parents.bean.ProvCityAreaBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface SelectCityView extends BaseView {
    void getDataHttpFail(BaseException e);

    void showPca(ProvCityAreaBean data);

    void onSuccess(String id);
}
