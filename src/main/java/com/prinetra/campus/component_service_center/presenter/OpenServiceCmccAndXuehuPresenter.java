/*
 * Loads price data and performs the opening for two kinds of service, for an attached view. Each
 * method sends one ServiceHttpSet request and forwards the result to the view on success. Errors
 * in every method stop at the base JsonDialogCallback handling, and none of them reach the view.
 */
package com.prinetra.campus.component_service_center.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_service_center.bean.PayMoneyBean;
import com.prinetra.campus.component_service_center.bean.ServiceCmccQueryStatusBean;
import com.prinetra.campus.component_service_center.http.ServiceHttpSet;
import com.prinetra.campus.component_service_center.view.OpenServiceCmccAndXuehuView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class OpenServiceCmccAndXuehuPresenter extends BasePresent<OpenServiceCmccAndXuehuView> {
    /**
     * Both money lookups report to the same onGetMoneySuccess. A view that may call both must keep
     * its own record of which request it sent, because the callback does not tell them apart.
     */
    public void pay_get_xhk_money(Context context, String order) {
        ServiceHttpSet.pay_get_xhk_money(context, order, new JsonDialogCallback<BaseBean<PayMoneyBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<PayMoneyBean>> response) {
                view.onGetMoneySuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<PayMoneyBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
    /**
     * Same handling as pay_get_xhk_money, but it goes to the cmcc money endpoint.
     */
    public void pay_get_cmcc_money(Context context, String order) {
        ServiceHttpSet.pay_get_cmcc_money(context, order, new JsonDialogCallback<BaseBean<PayMoneyBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<PayMoneyBean>> response) {
                view.onGetMoneySuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<PayMoneyBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
    /**
     * Queries status by mobile number, with an empty string always sent as the third request
     * argument. The view receives the whole list as the server returned it.
     */
    public void query_cmcc(Context context, String mobile) {
        ServiceHttpSet.query_cmcc(context, mobile,"", new JsonDialogCallback<BaseBean<List<ServiceCmccQueryStatusBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ServiceCmccQueryStatusBean>>> response) {
                view.onCmccQuerySuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ServiceCmccQueryStatusBean>>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
    /**
     * Opens the cmcc service for the order with the qd value. The String payload is ignored, and
     * success is reported with no data.
     */
    public void cmcc_open(Context context, String order, String qd) {
        ServiceHttpSet.cmcc_open(context, order,qd, new JsonDialogCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                view.onCmccOpenSuccess();
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
    /**
     * Sends all four values to xhk_open. As with cmcc_open, only the fact of success reaches the
     * view.
     */
    public void xhk_open(Context context, String od_id,String card_no,String pnum,String renewal) {
        ServiceHttpSet.xhk_open(context, od_id, card_no, pnum, renewal, new JsonDialogCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                view.onXuehuOpenSuccess();
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
