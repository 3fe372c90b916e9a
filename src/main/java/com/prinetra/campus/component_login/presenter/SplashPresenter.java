/*
 * Performs the automatic login at startup, either through an OAuth login or with the phone and
 * password stored in SPUtils, and both routes go through CommonRequestManager. On success each
 * route calls NeteaseLoginUtil.registerNetease with the current child's uid before it calls
 * onLoginSuccess on the view. Failures are passed to the view as a BaseException through
 * onLoginFail. The two methods are independent, and callers choose which one to run.
 */
package com.prinetra.campus.component_login.presenter;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.NeteaseLoginUtil;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.view.SplashView;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class SplashPresenter extends BasePresent<SplashView> {

    private static final String TAG = "SplashPresenter";

    private AbortableFuture<LoginInfo> mLoginRequest;

    public void loginOAuth(BaseAcitvity acitvity) {

        CommonRequestManager.getInstance().login_oauth(acitvity, new HttpModelCallback.HttpModelGsonCallback<String>() {

            @Override
            public void onSuccess(String str) {
                /** 网易云信账号登录 */
                NeteaseLoginUtil.registerNetease(ChildBean.getChildBean().getUid());
                // The registration call above is made before the view is notified, whether or not
                // a view is still attached.
                if(view != null)
                    view.onLoginSuccess();
            }

            @Override
            public void onFail(Throwable exception) {
                // The failure is cast to BaseException before it reaches the view.
                if(view != null)
                    view.onLoginFail((BaseException) exception);
            }
        });

    }

    public void login(BaseAcitvity acitvity) {


        // Credentials come from the "phone" and "pwd" keys saved in SPUtils and are passed on as
        // read, with no check for missing values.
        String mobile = SPUtils.getInstance().getString("phone");
        String pwd = SPUtils.getInstance().getString("pwd");

        // Unlike loginPresenter's call, this overload sends no latitude or longitude.
        CommonRequestManager.getInstance().login(acitvity, mobile, pwd, false, new HttpModelCallback.HttpModelGsonCallback<String>() {

            @Override
            public void onSuccess(String str) {
                /** 网易云信账号登录 */
                NeteaseLoginUtil.registerNetease(ChildBean.getChildBean().getUid());

                if(view != null)
                    view.onLoginSuccess();

            }

            @Override
            public void onFail(Throwable exception) {
                if(view != null)
                    view.onLoginFail((BaseException) exception);

            }
        });


    }

}
