/*
 * Posts a phone number and new password to the forget-password endpoint, together with the app
 * version and two fixed client fields, and reports the outcome to SetPwdView. On success the
 * server's message goes to the view. On failure a BaseException is both toasted and forwarded, and
 * any other exception is wrapped in a generic BaseException. Either way, an attached view's
 * getDataHttpFail is called on every failure.
 */
package com.prinetra.campus.component_login.presenter;

import android.app.Activity;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.campus.component_login.view.SetPwdView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SetPwdPresenter extends BasePresent<SetPwdView> {
    public void changePwd(Activity activity,String phone, String pwd) {

        // apptype and pt are always "2"; the version comes from AppUtils at the moment the request
        // is built.
        PostRequest postRequest =  OkGo.post(HttpConstants.FORGET_PWD_URL)
                .tag(activity)
                .params("phone", phone, new boolean[0])
                .params("pwd", pwd, new boolean[0])
                .params("appver",AppUtils.getAppVersionName())
                .params("apptype","2")
                .params("pt",  "2");

        postRequest.execute(new JsonDialogCallback<BaseBean<String>>(activity) {

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                // Only the message text is forwarded, not the extra data, and a response without a
                // body produces no call to the view.
                if(response != null && response.body() != null){
                    view.onSuccess(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                Throwable exception = response.getException();
                if (exception instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) exception).getDisplayMessage());
                        view.getDataHttpFail((BaseException) exception);
                    }
                } else {
                    if (view != null) {
                        // Other exceptions are wrapped with code "100002", so the view handles a
                        // single exception type.
                        view.getDataHttpFail(new BaseException("100002", "其他错误"));
                    }
                }
            }
        });
    }
}
