/*
 * Logs the user into the IM SDK using credentials the app server hands back for a given wyToken.
 * registerNetease posts the token through HttpSet.registerNetease; on success it reads accid and
 * wy_token from the response's extra data and passes them to loginNetease, which calls
 * NimUIKit.login. Every login outcome goes through onLoginDone, which clears the pending future
 * and dismisses the progress dialog. Only a successful login caches the account in DemoCache,
 * saves account and token to Preferences and applies the notification settings.
 */
package com.prinetra.app.common_work_parents.http;

import android.text.TextUtils;

import com.prinetra.app.common_work_parents.bean.LoginNeteaseBean;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonCallback;
import com.lzy.okgo.model.Response;
import com.netease.nim.avchatkit.htjy.DemoCache;
import com.netease.nim.avchatkit.htjy.preference.Preferences;
import com.netease.nim.avchatkit.htjy.preference.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NeteaseLoginUtil {
    /**
     * Future of the IM login in flight; set by loginNetease and reset to null by onLoginDone on
     * success, failure and exception alike.
     */
    private static AbortableFuture<LoginInfo> mLoginRequest;


    public static void registerNetease(String wyToken) {
        HttpSet.registerNetease(wyToken, new JsonCallback<BaseBean<LoginNeteaseBean>>() {
            @Override
            public void onError(Response<BaseBean<LoginNeteaseBean>> response) {
                // On a server error no IM login is attempted.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<BaseBean<LoginNeteaseBean>> response) {
                super.onSuccess(response);
                // Requires a body with non-null extra data; calling getAccid on a null extraData
                // would throw a NullPointerException.
                LoginNeteaseBean extraData = response.body().getExtraData();
                loginNetease(extraData.getAccid(), extraData.getWy_token());
            }
        });
    }


    private static boolean canAutoLogin() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // True only when both saved values are non-empty; TextUtils.isEmpty treats null and ""
        // alike, so a missing preference counts as empty.
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    private static void onLoginDone() {
        mLoginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private static void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        // These are the same keys canAutoLogin reads back.
        Preferences.saveUserToken(token);
    }

    private static void loginNetease(final String account, final String token) {
        // The account and token captured here are exactly what gets cached and saved on success.
        mLoginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);
                // 初始化消息提醒
                initNotificationConfig();
            }

            @Override
            public void onFailed(int code) {
                // Failure codes and exceptions only end the login; nothing is saved, so earlier
                // preferences stay as they were.
                onLoginDone();
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
            }
        });
    }


    /**
     * Applies the saved notification toggle, then the status bar config: the saved one if present,
     * otherwise the DemoCache default, which is saved first so later calls find a stored copy.
     */
    private static void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

}
