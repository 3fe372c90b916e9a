/*
 * Fetches the xhk result for an order and type through ServiceHttpSet, then reports it to the
 * attached view. On success the view gets the XuehuResultBean from the payload. On error the base
 * callback handling runs first, and then the view receives the message of the response's
 * exception.
 */
package com.prinetra.campus.component_service_center.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_service_center.bean.XuehuResultBean;
import com.prinetra.campus.component_service_center.http.ServiceHttpSet;
import com.prinetra.campus.component_service_center.view.OpenServicePaySuccessView;
import com.lzy.okgo.model.Response;

public class OpenServicePaySuccessPresenter extends BasePresent<OpenServicePaySuccessView> {
    public void xhk_result(Context context, String order_id, String type) {
        ServiceHttpSet.xhk_result(context,order_id,type,new JsonDialogCallback<BaseBean<XuehuResultBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<XuehuResultBean>> response) {
                view.onXuehuSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<XuehuResultBean>> response) {
                super.onSimpleError(response);
                view.onXuehuError(response.getException().getMessage());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
