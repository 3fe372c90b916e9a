/*
 * A presenter for the children list. It reports a student's card as lost by posting "stuid", and
 * unbinds a student from the account by posting "stuguid". Both use a JsonDialogCallback on the
 * given Context. Loss failures are toasted through the view. Unbind instead relies on the base
 * callback, with its server-message flags turned on.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.view.MyChildrenView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MyChildrenPresenter extends BasePresent<MyChildrenView> {
    public void loss(final Context mContext, String stuId) {
        OkGo.<BaseBean<String>>post(HttpConstants.LOSS_CARD_URL)
                .tag(mContext)
                .params("stuid", stuId)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            // The server's message is passed on, so the view shows the server's
                            // wording for a successful loss report.
                            view.onLossSuccess(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable e = response.getException();
                        if (e instanceof BaseException && view != null) {
                            BaseException baseException = (BaseException) e;
                            view.toast(baseException.getDisplayMessage());
                        }
                    }
                });
    }

    public void unbind(final Context mContext, String stuGuid) {
        OkGo.<BaseBean<String>>post(HttpConstants.UNBIND_CHILD_URL)
                .tag(mContext)
                .params("stuguid", stuGuid)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            view.onUnbindSuccess(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        // Only the base handling runs. The view is not told of the failure here;
                        // showErrorFromServer below decides whether the base callback shows the
                        // server text.
                        super.onError(response);
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        // Returning true switches on the base callback's behaviour for server
                        // error messages on this request only.
                        return true;
                    }

                    @Override
                    protected boolean showSuccessFromServer() {
                        // Likewise switches on the base callback's handling of server success
                        // messages, alongside onUnbindSuccess.
                        return true;
                    }
                });
    }
}
