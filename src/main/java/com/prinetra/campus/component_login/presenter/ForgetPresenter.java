/*
 * Posts a phone number, and then the phone with a verification code, to two server checks and
 * reports to ForgetView. On success each method passes the reply's message text, not its extra
 * data, to the view. Both share one error scheme. A BaseException is toasted and forwarded to
 * getDataHttpFail, and any other failure is forwarded as a fixed BaseException with code 100002,
 * so getDataHttpFail always gets a BaseException. Nothing here orders the two calls; the screen
 * decides when each runs.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_login.view.ForgetView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ForgetPresenter extends BasePresent<ForgetView> {

    public void checkPhone(Context context, String phone) {
        ((PostRequest<BaseBean<String>>) OkGo.<BaseBean<String>>post(HttpConstants.FORGET_CHECK_URL).tag(context)).params("phone", phone)
                .execute(new JsonDialogCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        // Response, body and view must all be non-null; otherwise success is
                        // silent.
                        if (response != null && response.body() != null && view != null) {
                            // Only getMessage() is used; any extra data in the reply is ignored.
                            view.onCheck(response.body().getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // The toast and getDataHttpFail both run, in that order, only when view is
                        // non-null.
                        if (throwable instanceof BaseException) {
                            if (view != null) {
                                BaseException baseException = (BaseException) throwable;
                                view.toast(baseException.getDisplayMessage());
                                view.getDataHttpFail(baseException);
                            }
                        } else {
                            if (view != null) {
                                // Non-BaseException failures get no toast, only this fallback
                                // exception.
                                view.getDataHttpFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * The code is sent under the key verifycode, alongside the same phone.
     */
    public void checkCode(Context context, String phone, String code) {
        ((PostRequest<BaseBean<String>>) OkGo.<BaseBean<String>>post(HttpConstants.FORGET_CHECK_CODE_URL).tag(context)).params("phone", phone).params("verifycode", code)
                .execute(new JsonDialogCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response != null && response.body() != null && view != null) {
                            // Success here goes to onSuccess, while checkPhone's goes to onCheck.
                            view.onSuccess(response.body().getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        // super.onError runs before either view call.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException) {
                            if (view != null) {
                                BaseException baseException = (BaseException) throwable;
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

}
