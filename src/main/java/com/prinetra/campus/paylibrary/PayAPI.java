/*
 * Holds one shared instance that hands each built request to its own send. send is
 * package-private, so outside code starts a payment only through here.
 */
package com.prinetra.campus.paylibrary;

/**
 * Entry point of the payment requests.
 */
public class PayAPI {
    private static final PayAPI INSTANCE = new PayAPI();

    private PayAPI() {
    }

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(AlipayReq req) {
        req.send();
    }

    public void sendPayRequest(WechatPayReq req) {
        req.send();
    }
}
