/*
 * Callbacks used by OpenServiceCmccAndXuehuPresenter. onGetMoneySuccess serves both money lookups,
 * and the two open callbacks carry no data.
 */
package com.prinetra.campus.component_service_center.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_service_center.bean.PayMoneyBean;
import com.prinetra.campus.component_service_center.bean.ServiceCmccQueryStatusBean;

import java.util.List;

public interface OpenServiceCmccAndXuehuView extends BaseView {
    void onGetMoneySuccess(PayMoneyBean data);


    void onCmccQuerySuccess(List<ServiceCmccQueryStatusBean> data);

    void onCmccOpenSuccess();

    void onXuehuOpenSuccess();
}
