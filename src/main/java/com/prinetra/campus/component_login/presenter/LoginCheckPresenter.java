/*
 * Requests a code for a phone number and then submits the phone with the SMS code for
 * verification, reporting to LoginCheckView. The two methods report failures differently:
 * getCode's failures go to getCodeFail and check's to getDataHttpFail, so the view can tell a
 * failed send from a failed check. Both toast the message of a BaseException and substitute a
 * fixed BaseException with code 100002 for any other failure.
 */
package com.prinetra.campus.component_login.presenter;

import android.app.Activity;
import android.content.Context;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_login.view.LoginCheckView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class LoginCheckPresenter extends BasePresent<LoginCheckView> {

    /**
     * Besides phone, sends a fixed dev value of 2 with each request.
     */
    public void getCode(Context context, String phone) {
        ((PostRequest<BaseBean<String>>) OkGo.<BaseBean<String>>post(HttpConstants.DOUBLE_CHECK_GET_CODE_URL).tag(context))
                .params("phone", phone).params("dev", 2)
                .execute(new JsonDialogCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        // Passes the reply's message text, not its extra data.
                        if (response != null && response.body() != null && view != null) {
                            view.getCodeSuccess(response.body().getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException) {
                            if (view != null) {
                                BaseException baseException = (BaseException) throwable;
                                view.toast(baseException.getDisplayMessage());
                                // Failures here use getCodeFail, not getDataHttpFail, so they stay
                                // separate from check's.
                                view.getCodeFail(baseException);
                            }
                        } else {
                            if (view != null) {
                                // Any non-BaseException failure becomes the fixed BaseException
                                // 100002, with no toast.
                                view.getCodeFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * Only phone and code go out, under the keys phone and smscode.
     */
    public void check(Activity activity, String phone, String code, String pwd) {
        ((PostRequest<BaseBean<Void>>) OkGo.<BaseBean<Void>>post(HttpConstants.DOUBLE_CHECK_URL).tag(activity))
                .params("phone", phone).params("smscode", code)
                .execute(new JsonDialogCallback<BaseBean<Void>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseBean<Void>> response) {
                        // BaseBean<Void> has no payload, so the message text is the only result
                        // handed on.
                        if (view != null) {
                            view.onCheckSuccess(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<Void>> response) {
                        // super.onError runs before any view call.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // The toast comes first, then getDataHttpFail, both only when a view is
                        // present.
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
