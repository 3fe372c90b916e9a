/*
 * Handles the login form. It logs in through CommonRequestManager with the entered phone, password
 * and coordinates, and it separately fetches the app's URL configuration through HttpSet. A
 * successful login registers the child's uid with NeteaseLoginUtil and stores false under
 * FROM_HJY_GX in SPUtils before it calls the view's onSuccess. Login failures go to
 * getDataHttpFail as a BaseException, and configuration failures that carry a BaseException become
 * a toast.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.UrlConfigBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.http.NeteaseLoginUtil;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.view.loginView;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class loginPresenter extends BasePresent<loginView> {

    private static final String TAG = "loginPresenter";

    private AbortableFuture<LoginInfo> mLoginRequest;

    public void login(BaseAcitvity acitvity, final String mobile, String pwd, String lat, String lon) {

        // lat and lon are forwarded as strings to the overload that takes coordinates, with the
        // same false flag that SplashPresenter passes.
        CommonRequestManager.getInstance().login(acitvity, mobile, pwd, lat, lon, false, new HttpModelCallback.HttpModelGsonCallback<String>() {

            @Override
            public void onSuccess(String str) {
                /** 网易云信账号登录 */
                NeteaseLoginUtil.registerNetease(ChildBean.getChildBean().getUid());
                // The flag is written before the view is notified, so anything started from
                // onSuccess reads false for this key.
                SPUtils.getInstance().put("FROM_HJY_GX", false);
                if(view != null)
                    view.onSuccess();

            }

            @Override
            public void onFail(Throwable exception) {
                // Unlike SplashPresenter, login failures go to getDataHttpFail, the same callback
                // SetPwdPresenter uses.
                if(view != null)
                    view.getDataHttpFail((BaseException) exception);

            }
        });


    }

    public void getCommonAppUrl(Context context) {

        // The request itself is made inside HttpSet.getConfig; this method supplies only the
        // callback that unpacks the UrlConfigBean.
        HttpSet.getConfig(context,new JsonDialogCallback<BaseBean<UrlConfigBean>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<UrlConfigBean>> response) {
                // A missing body or missing extra data means onGetSuccess is not called, and the
                // view gets no other signal in that case.
                if (response.body() != null && response.body().getExtraData() != null) {
                    UrlConfigBean data = response.body().getExtraData();
                    if (view != null) {
                        view.onGetSuccess(data);
                    }
                }

            }

            @Override
            public void onError(Response<BaseBean<UrlConfigBean>> response) {
                // As in the other presenters, only a BaseException produces a toast, and other
                // errors stop after the base handling.
                super.onError(response);
                Throwable exception = response.getException();
                if (exception instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) exception).getDisplayMessage());
                    }
                }
            }
        });


    }
}
