package com.prinetra.campus.paylibrary;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * A WeChat Pay order (the prepay fields from the server), handed to the WeChat app through the open SDK. Failing to
 * hand it over (WeChat missing, request refused) is reported at once as a failure; the payment's own outcome comes
 * back from WeChat to the app's pay entry activity, so success is never reported from here.
 */
public class WechatPayReq {
    private Context context;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String packageValue;
    private String timeStamp;
    private String sign;
    private OnWechatPayListener listener;

    private WechatPayReq() {
    }

    public WechatPayReq setOnWechatPayListener(OnWechatPayListener listener) {
        this.listener = listener;
        return this;
    }

    void send() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.packageValue = packageValue;
        req.timeStamp = timeStamp;
        req.sign = sign;
        if (!api.isWXAppInstalled()) {
            fail(BaseResp.ErrCode.ERR_UNSUPPORT);
        } else if (!api.sendReq(req)) {
            fail(BaseResp.ErrCode.ERR_SENT_FAILED);
        }
    }

    private void fail(int errCode) {
        if (listener != null) {
            listener.onPayFailure(errCode);
        }
    }

    public static class Builder {
        private final WechatPayReq req = new WechatPayReq();

        public Builder with(Context context) {
            req.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            req.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            req.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            req.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            req.packageValue = packageValue;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            req.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            req.sign = sign;
            return this;
        }

        public WechatPayReq create() {
            return req;
        }
    }

    public interface OnWechatPayListener {
        void onPaySuccess(int errCode);

        /** errCode is one of the SDK's BaseResp.ErrCode values. */
        void onPayFailure(int errCode);
    }
}
