/*
 * Handles payment for topping up a physical campus card: it checks what the card can take, places
 * a card-recharge order, launches WeChat Pay or Alipay through PayAPI, and queries the order's
 * outcome. The order-and-pay flow mirrors the payment-item dialog, but it calls the recharge-card
 * endpoints and always uses the fixed WeChat app id. A type of "2" selects WeChat Pay with a JSON
 * object of parameters; other values are treated as an Alipay order string. Only an SDK success
 * reaches the view, through onPaySuccess(type).
 */
package com.prinetra.campus.recharge.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.app.common_work_parents.bean.WechatPayBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.campus.recharge.http.RechargeHttpSet;
import com.prinetra.campus.recharge.view.RechargePayInformationView;
import com.lzy.okgo.model.Response;

public class RechargePayInformationPresenter extends BasePresent<RechargePayInformationView> {

    /**
     * Queries the card-recharge order by order_no and forwards the PayResultBean to onQuerySuccess
     * as received.
     */
    public void pay_online_order_query(Context context, String order_no) {
        RechargeHttpSet.recharge_card_online_order_query(context, order_no, new JsonDialogCallback<BaseBean<PayResultBean>>(context) {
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
     * context must be a BaseAcitvity for the empty-payload toast, and type must be non-null. Here
     * type comes before payMoney, which matches the parameter order of
     * recharge_card_online_setorder.
     */
    public void pay_online_setorder(final Activity context, final String school_id, final String order_no, final String type, final String payMoney, String payChannel) {
        RechargeHttpSet.recharge_card_online_setorder(context, order_no, type, payMoney, payChannel, new JsonDialogCallback<BaseBean<Object>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Object>> response) {
                // An empty payload ends the flow with a toast saying the payment information is
                // empty and asking the user to contact the provider.
                if (EmptyUtils.isEmpty(response.body().getExtraData())) {
                    ((BaseAcitvity) context).toast("拉取支付信息为空，请联系服务商");
                } else {
                    if (type.equals("2")) {
                        // The untyped JSON object arrives as Gson's LinkedTreeMap. Each WeChat
                        // field is read by its JSON key and cast to String, e.g. "timestamp" goes
                        // into setTimestamp.
                        LinkedTreeMap map = (LinkedTreeMap) response.body().getExtraData();
                        WechatPayBean payBean = new WechatPayBean();
                        payBean.setAppid((String) map.get("appid"));
                        payBean.setNonce_str((String) map.get("noncestr"));
                        payBean.setPackageX((String) map.get("package"));
                        payBean.setPartnerid((String) map.get("partnerid"));
                        payBean.setPrepayid((String) map.get("prepayid"));
                        payBean.setSign((String) map.get("sign"));
                        payBean.setTimestamp((String) map.get("timestamp"));
                        // Unlike the payment-item dialog, the app id here does not depend on any
                        // argument.
                        PayAPI.getInstance().sendPayRequest(new WechatPayReq.Builder()
                                .with(context)
                                .setAppId("YOUR_WECHAT_APP_ID")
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
                                                // Reports success with the type the order was placed
                                                // under.
                                                view.onPaySuccess(type);
                                            }

                                            // A WeChat failure leaves the view uncalled.
                                            @Override
                                            public void onPayFailure(int payCode) {
                                            }
                                        }
                                )
                        );

                    } else {
                        // Any type other than "2" takes the payload as the Alipay order string.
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

                                            // Pending Alipay results are ignored, just like
                                            // failures.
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

    /**
     * 根据实体卡查询可充金额
     * @param context
     * @param card_no
     * @param school_id
     * @param user_id
     */
    public void card_money(Context context, String card_no,  String school_id, String user_id) {
        // Sends the card, school and user ids to the card_money endpoint. The view receives the
        // bean plus a flag computed from its onlinechg field.
        HttpSet.card_money(context, card_no, school_id, user_id, new JsonDialogCallback<BaseBean<RechargeCardMoneyBean>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<RechargeCardMoneyBean>> response) {
                RechargeCardMoneyBean moneyBean = response.body().getExtraData();
                // TextUtils.equals accepts null, so the flag is true only when onlinechg is
                // exactly "1"; "0", null and "01" all give false.
                view.onGetMoneySuccess(TextUtils.equals(moneyBean.getOnlinechg(), "1"), moneyBean);

            }

            @Override
            public void onSimpleError(Response<BaseBean<RechargeCardMoneyBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
