// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): no IM service here; login and messaging report it unavailable.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

import java.io.IOException;

public class AuthService {
    private static final int CODE_NO_ACCOUNT = 400;

    /** Answers on the main thread: onFailed without an account or token, else onException (no IM service). */
    public AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        final AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        observer.setStatus(StatusCode.LOGINING);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                observer.setStatus(StatusCode.UNLOGIN);
                if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                    callback.onFailed(CODE_NO_ACCOUNT);
                } else {
                    callback.onException(new IOException("NetEase IM service is not available"));
                }
            }
        });
        return new AbortableFuture<LoginInfo>() {
        };
    }

    public void logout() {
        NIMClient.getService(AuthServiceObserver.class).setStatus(StatusCode.UNLOGIN);
    }
}
