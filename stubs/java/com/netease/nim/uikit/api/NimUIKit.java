// Stand-in for the NetEase IM uikit demo module (com.netease.nim.uikit): no IM service here.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimUIKit {
    public static void init(Context context, UIKitOptions options) {
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        return NIMClient.getService(AuthService.class).login(loginInfo, callback);
    }

    // User profiles come from the IM service, so none is known here.
    public static IUserInfoProvider getUserInfoProvider() {
        return new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }
        };
    }
}
