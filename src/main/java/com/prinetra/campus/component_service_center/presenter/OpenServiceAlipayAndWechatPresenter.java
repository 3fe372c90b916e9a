/*
 * Runs the online payment flow for an attached view: it loads order package details, loads the
 * payment channels, creates the payment order and hands it to the WeChat or Alipay client, then
 * queries the payment result. Each public method sends one request through ServiceHttpSet with a
 * JsonDialogCallback. On success, that callback takes getExtraData() out of the BaseBean and
 * passes it to the matching view callback. The methods share no state beyond the inherited view,
 * so the view decides when and in what order they run.
 */
package com.prinetra.campus.component_service_center.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.internal.LinkedTreeMap;
import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.bean.WechatPayBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_service_center.bean.PayChanBean;
import com.prinetra.campus.component_service_center.bean.PayOnlinePackageBean;
import com.prinetra.campus.component_service_center.http.ServiceHttpSet;
import com.prinetra.campus.component_service_center.view.OpenServiceAlipayAndWechatView;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.lzy.okgo.model.Response;

public class OpenServiceAlipayAndWechatPresenter extends BasePresent<OpenServiceAlipayAndWechatView> {
    /**
     * Loads package details for the order. The payload goes to onGetPachageV2Success, and failures
     * go to onGetPachageV2Error.
     */
    public void pay_online_package_v2(Context context, String order, String bind_cmcc, String money, String format, String code) {
        ServiceHttpSet.pay_online_package_v2(context, order,bind_cmcc,money,format,code, new JsonDialogCallback<BaseBean<PayOnlinePackageBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<PayOnlinePackageBean>> response) {
                view.onGetPachageV2Success(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<PayOnlinePackageBean>> response) {
                // The base error handling runs first, and only then is the view told.
                super.onSimpleError(response);
                // The text sent to the view comes from the response's exception, not from a body
                // field.
                view.onGetPachageV2Error(response.getException().getMessage());
            }

            // Every callback in this class returns true here. What that changes is decided by
            // JsonDialogCallback.
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
    /**
     * Loads the payment channels for the given mch value. On error only the base callback runs, so
     * the view gets no error call.
     */
    public void pay_online_chan(Context context, String mch) {
    ServiceHttpSet.pay_online_chan(context, mch, new JsonDialogCallback<BaseBean<PayChanBean>>(context) {
        @Override
        public void onSimpleSuccess(Response<BaseBean<PayChanBean>> response) {
            view.onGetPayChanSuccess(response.body().getExtraData());
        }

        @Override
        public void onSimpleError(Response<BaseBean<PayChanBean>> response) {
            super.onSimpleError(response);
        }

        @Override
        protected boolean showErrorFromServer() {
            return true;
        }
    });
}
    /**
     * Creates the payment order and starts the native payment. The caller passes an Activity
     * because it goes into both pay request builders. type is final because the anonymous
     * callbacks capture it.
     */
    public void pay_online_setorder(final Activity context, String order_id, final String type, String mch_bind_code, String mch) {
        ServiceHttpSet.pay_online_setorder(context, order_id,type,mch_bind_code,mch, new JsonDialogCallback<BaseBean<Object>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Object>> response) {
                // type must be non-null. "2" selects WeChat Pay, and every other value selects
                // Alipay.
                if (type.equals("2")) {
                    // The response is declared as BaseBean<Object>, so Gson hands back a
                    // LinkedTreeMap for a JSON object here. Each field is cast to String, so the
                    // server must send all of them, timestamp included, as JSON strings.
                    LinkedTreeMap<String,Object> map = (LinkedTreeMap<String, Object>) response.body().getExtraData();
                    WechatPayBean wechatPayBean = new WechatPayBean();
                    wechatPayBean.setAppid((String) map.get("appid"));
                    wechatPayBean.setNonce_str((String) map.get("noncestr"));
                    wechatPayBean.setPackageX((String) map.get("package"));
                    wechatPayBean.setPartnerid((String) map.get("partnerid"));
                    wechatPayBean.setPrepayid((String) map.get("prepayid"));
                    wechatPayBean.setSign((String) map.get("sign"));
                    wechatPayBean.setTimestamp((String) map.get("timestamp"));
                    // Builds the WeChat request from the bean's fields, bound to the calling
                    // Activity.
                    WechatPayReq wechatPayReq = new WechatPayReq.Builder()
                            .with(context)
                            .setAppId("YOUR_WECHAT_APP_ID")
                            .setPartnerId(wechatPayBean.getPartnerid())
                            .setPrepayId(wechatPayBean.getPrepayid())
                            .setNonceStr(wechatPayBean.getNonce_str())
                            .setPackageValue(wechatPayBean.getPackageX())
                            .setNonceStr(wechatPayBean.getNonce_str())
                            .setTimeStamp(wechatPayBean.getTimestamp())
                            .setSign(wechatPayBean.getSign())
                            .create();
                    // The listener is attached before the request is sent.
                    PayAPI.getInstance().sendPayRequest(wechatPayReq.setOnWechatPayListener(new WechatPayReq.OnWechatPayListener() {
                        @Override
                        public void onPaySuccess(int errorCode) {
                            // Passes the type back so the view knows which channel finished.
                            view.onPaySuccess(type);
                        }

                        @Override
                        public void onPayFailure(int errorCode) {

                        }
                    }));
                } else {
                    // For Alipay the payload must be a JSON string holding the signed pay info,
                    // which goes straight to the request builder.
                    String sign = (String) response.body().getExtraData();
                    AlipayReq alipayReq = new AlipayReq.Builder()
                            .with(context)
                            .setPayInfo(sign)
                            .create();
                    // Only a success result reaches the view.
                    PayAPI.getInstance().sendPayRequest(alipayReq.setOnAliPayListener(new AlipayReq.OnAliPayListener() {
                        @Override
                        public void onPaySuccess(String resultInfo) {
                            view.onPaySuccess(type);
                        }

                        @Override
                        public void onPayConfirmimg(String resultInfo) {

                        }

                        @Override
                        public void onPayFailure(String resultInfo) {

                        }
                    }));
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<Object>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    /**
     * Queries the payment result for order_id and passes the PayResultBean to onQuerySuccess.
     */
    public void pay_online_order_query(Context context, String order_id) {
        ServiceHttpSet.pay_online_order_query(context, order_id, new JsonDialogCallback<BaseBean<PayResultBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<PayResultBean>> response) {
                view.onQuerySuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<PayResultBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

}
