/*
 * Checks a phone number and then registers an account, reporting to RegisterView. checkPhone posts
 * straight through OkGo and passes the reply's message on, while register goes through
 * CommonRequestManager instead. A successful registration stores FROM_HJY_GX as false, which makes
 * a later getChildData in the bind presenters take the phone-and-password login. Failures in both
 * methods end in getDataHttpFail, with a fixed BaseException 100002 for anything that is not a
 * BaseException.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.view.RegisterView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class RegisterPresenter extends BasePresent<RegisterView> {

    public void checkPhone(Context context, String phone) {
        ((PostRequest<BaseBean<String>>) OkGo.<BaseBean<String>>post(HttpConstants.REGISTER_CHECK_URL).tag(context))
                .params("phone", phone)
                .execute(new JsonDialogCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response != null && response.body() != null && view != null) {
                            // Success reports the message text only; a null response, body or view
                            // makes it silent.
                            view.onCheck(response.body().getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException) {
                            if (view != null) {
                                BaseException baseException = (BaseException) throwable;
                                // BaseException failures are toasted here, whereas register shows
                                // them in a dialog.
                                view.toast(baseException.getDisplayMessage());
                                view.getDataHttpFail(baseException);
                            }
                        } else {
                            if (view != null) {
                                view.getDataHttpFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }


    public void register(BaseAcitvity activity, String phone, String pwd, String code) {
        // Arguments go to CommonRequestManager.register in the order phone, pwd, code.
        CommonRequestManager.getInstance().register(activity, phone, pwd, code, new HttpModelCallback.HttpModelGsonCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> bean) {
                // The flag is written before any null check, so it is set even when bean or view
                // is null.
                SPUtils.getInstance().put("FROM_HJY_GX", false);
                if (bean != null && view != null) {
                    view.onSuccess(bean.getMessage());
                }
            }

            @Override
            public void onFail(Throwable exception) {
                if (exception instanceof BaseException) {
                    if (view != null) {
                        BaseException baseException = (BaseException) exception;
                        // The dialog is shown on activity, but only when view is non-null, before
                        // getDataHttpFail.
                        DialogUtils.showSimpleDialog(activity, baseException.getDisplayMessage(), null);
                        view.getDataHttpFail(baseException);
                    }
                } else {
                    if (view != null) {
                        // Other failures get no dialog, only the fallback exception.
                        view.getDataHttpFail(new BaseException("100002", "其他错误"));
                    }
                }
            }
        });

    }
}
