/*
 * Runs one Alipay payment. The Builder copies an activity and the order string into a new request,
 * the caller attaches a listener, and PayAPI calls send. send makes the SDK call on a worker
 * thread named alipay, reads resultStatus from the returned map and posts it to the main looper.
 * There it is sorted into one of the three listener methods.
 */
package com.prinetra.campus.paylibrary;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * An Alipay order (the signed order string from the server), paid through the Alipay SDK off the main thread; the
 * listener hears the SDK's resultStatus on the main thread.
 */
public class AlipayReq {
    /**
     * These codes are compared with the constant on the left, so a null status falls through to
     * onPayFailure instead of throwing.
     */
    private static final String SUCCESS = "9000";
    private static final String CONFIRMING = "8000";

    private Activity activity;
    private String payInfo;
    private OnAliPayListener listener;

    private AlipayReq() {
    }

    public AlipayReq setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * send is package-private, so payment starts only through PayAPI. Each call starts a new
     * thread and a new PayTask.
     */
    void send() {
        // The handler is bound to the main looper whatever thread calls send, so the listener runs
        // only on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread. A null map gives a null status.
                Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the result arrives, so one set after send
                        // still hears it.
                        if (listener == null) {
                            return;
                        }
                        if (SUCCESS.equals(status)) {
                            listener.onPaySuccess(status);
                        } else if (CONFIRMING.equals(status)) {
                            listener.onPayConfirmimg(status);
                        } else {
                            listener.onPayFailure(status);
                        }
                    }
                });
            }
        }, "alipay").start();
    }

    public static class Builder {
        private Activity activity;
        private String payInfo;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPayInfo(String payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        /**
         * Copies the fields into a fresh request. One builder can create several requests, and
         * later builder changes don't reach them.
         */
        public AlipayReq create() {
            AlipayReq req = new AlipayReq();
            req.activity = activity;
            req.payInfo = payInfo;
            return req;
        }
    }

    public interface OnAliPayListener {
        /** resultStatus 9000: paid. */
        void onPaySuccess(String resultStatus);

        /** resultStatus 8000: still being confirmed; ask the server. */
        void onPayConfirmimg(String resultStatus);

        /** Any other resultStatus (cancelled, failed, network error). */
        void onPayFailure(String resultStatus);
    }
}
