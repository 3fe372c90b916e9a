/*
 * Success and error callbacks for the xhk result request made by OpenServicePaySuccessPresenter.
 */
package com.prinetra.campus.component_service_center.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_service_center.bean.XuehuResultBean;

public interface OpenServicePaySuccessView extends BaseView {
    void onXuehuSuccess(XuehuResultBean data);

    void onXuehuError(String message);
}
