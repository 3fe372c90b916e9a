/*
 * Callbacks that OpenServiceAlipayAndWechatPresenter drives, one for each request outcome it
 * reports. onPaySuccess receives the same type string that was passed to pay_online_setorder.
 */
package com.prinetra.campus.component_service_center.view;

import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_service_center.bean.PayChanBean;
import com.prinetra.campus.component_service_center.bean.PayOnlinePackageBean;

public interface OpenServiceAlipayAndWechatView extends BaseView {
    void onGetPachageV2Success(PayOnlinePackageBean data);

    void onGetPachageV2Error(String message);

    void onGetPayChanSuccess(PayChanBean data);

    void onPaySuccess(String type);

    void onQuerySuccess(PayResultBean data);
}
