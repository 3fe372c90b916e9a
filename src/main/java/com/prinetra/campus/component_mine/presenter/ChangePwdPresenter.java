/*
 * A presenter for changing the account password. It posts the old and new passwords, with app type
 * "2" and the current version name, to SET_CHANGE_PWD. The server's message goes to the view on
 * success. A BaseException's message is shown in a simple dialog rather than a toast.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.campus.component_mine.view.ChangePwdView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangePwdPresenter extends BasePresent<ChangePwdView> {
    public void changePwd(final Context mContext, String old, String pwd) {
        OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_PWD)
                .params("old", old)
                .params("new", pwd)
                .params("apptype", "2")
                .params("appver", AppUtils.getAppVersionName())
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            // The view receives the server's own message text, not a local string.
                            view.onSuccess(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable e = response.getException();
                        if (e instanceof BaseException && view != null) {
                            BaseException baseException = (BaseException) e;
                            // The error is shown as a dialog on mContext with a null third
                            // argument. Non-BaseException failures only get the base onError
                            // handling.
                            DialogUtils.showSimpleDialog(mContext, baseException.getDisplayMessage(), null);
                        }
                    }
                });
    }
}
