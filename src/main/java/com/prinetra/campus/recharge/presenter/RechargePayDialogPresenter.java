/*
 * Places an online payment order for a payment item, opens the matching payment SDK through
 * PayAPI, and can query an order's result. pay_online_setorder receives the server's payment
 * parameters, and type decides how they are read: "2" means a JSON object for WeChat Pay, and any
 * other value means a single string for Alipay. Only an SDK success is reported to the view,
 * through onPaySuccess with the same type; failure and pending callbacks do nothing.
 * pay_online_order_query sends an order number and passes the PayResultBean straight to the view.
 */
package com.prinetra.campus.recharge.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.internal.LinkedTreeMap;
import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.bean.WechatPayBean;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.campus.recharge.http.RechargeHttpSet;
import com.prinetra.campus.recharge.view.RechargePayDialogView;
import com.lzy.okgo.model.Response;

public class RechargePayDialogPresenter extends BasePresent<RechargePayDialogView> {

    /**
     * Looks up the result stored for order_no and passes the response payload to onQuerySuccess
     * unchanged.
     */
    public void pay_online_order_query(Context context, String order_no) {
        RechargeHttpSet.payment_online_order_query(context, order_no, new JsonDialogCallback<BaseBean<PayResultBean>>(context) {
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

    /**
     * context must be an Activity that is also a BaseAcitvity, because the empty-payload path
     * casts it to show a toast. type must be non-null because it is compared with equals.
     */
    public void pay_online_setorder(final Activity context, String wechat_sub_id, final String order_no, String payMoney, final String type, String payChannel) {
        RechargeHttpSet.payment_online_setorder(context, order_no, payMoney, type, payChannel, new JsonDialogCallback<BaseBean<Object>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Object>> response) {
                // An empty payload stops here with a toast saying the payment information came
                // back empty and asking the user to contact the provider; no SDK is started.
                if (EmptyUtils.isEmpty(response.body().getExtraData())) {
                    ((BaseAcitvity) context).toast("拉取支付信息为空，请联系服务商");
                } else {
                    if (type.equals("2")) {
                        // Gson decodes an untyped JSON object into a LinkedTreeMap, so each WeChat
                        // field is read by its JSON key, e.g. "noncestr" goes to nonce_str and
                        // "package" goes to packageX.
                        LinkedTreeMap map = (LinkedTreeMap) response.body().getExtraData();
                        WechatPayBean payBean = new WechatPayBean();
                        payBean.setAppid((String) map.get("appid"));
                        payBean.setNonce_str((String) map.get("noncestr"));
                        payBean.setPackageX((String) map.get("package"));
                        payBean.setPartnerid((String) map.get("partnerid"));
                        payBean.setPrepayid((String) map.get("prepayid"));
                        payBean.setSign((String) map.get("sign"));
                        payBean.setTimestamp((String) map.get("timestamp"));
                        // The app id comes from wechat_sub_id when it is non-empty and from the
                        // fixed value otherwise. Every other request field comes from the bean
                        // filled above.
                        PayAPI.getInstance().sendPayRequest(new WechatPayReq.Builder()
                                .with(context)
                                .setAppId(EmptyUtils.isEmpty(wechat_sub_id) ? "YOUR_WECHAT_APP_ID" : wechat_sub_id)
                                .setPartnerId(payBean.getPartnerid())
                                .setPrepayId(payBean.getPrepayid())
                                .setNonceStr(payBean.getNonce_str())
                                .setPackageValue(payBean.getPackageX())
                                .setNonceStr(payBean.getNonce_str())
                                .setTimeStamp(payBean.getTimestamp())
                                .setSign(payBean.getSign())
                                .create()
                                .setOnWechatPayListener(
                                        new WechatPayReq.OnWechatPayListener() {
                                            @Override
                                            public void onPaySuccess(int payCode) {
                                                // The callback captures type, so the view learns
                                                // which channel the successful payment used.
                                                view.onPaySuccess(type);
                                            }

                                            // A WeChat failure leaves the view uncalled, so it
                                            // gets no callback when the payment fails.
                                            @Override
                                            public void onPayFailure(int payCode) {
                                            }
                                        }
                                )
                        );

                    } else {
                        // For types other than "2", the payload must be the Alipay order string
                        // itself, and it is passed to the SDK as is.
                        String recode = (String) response.body().getExtraData();
                        PayAPI.getInstance().sendPayRequest(new AlipayReq.Builder()
                                .with(context)
                                .setPayInfo(recode)
                                .create()
                                .setOnAliPayListener(
                                        new AlipayReq.OnAliPayListener() {
                                            @Override
                                            public void onPaySuccess(String payInfo) {
                                                view.onPaySuccess(type);
                                            }

                                            // Pending and failed Alipay results are likewise
                                            // ignored here.
                                            @Override
                                            public void onPayConfirmimg(String payfo) {
                                            }

                                            @Override
                                            public void onPayFailure(String payInfo) {
                                            }
                                        }
                                ));
                    }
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
}
