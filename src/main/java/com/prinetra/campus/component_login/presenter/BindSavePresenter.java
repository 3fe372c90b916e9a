/*
 * Binds a child and then refreshes the session. bindChild posts the binding JSON through OkGo and
 * shows the server's Integer result. getPhoneChild loads phone-linked students through HttpSet,
 * and getChildData logs in again. The login path depends on the stored FROM_HJY_GX flag, read
 * fresh on each call. After either login succeeds, the uid from ChildBean is registered with
 * Netease before view.onSuccess runs, and a failed login produces no call to the view. Every
 * result goes through the view field, each guarded by a null check.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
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
import com.prinetra.campus.component_login.view.BindSaveView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public class BindSavePresenter extends BasePresent<BindSaveView> {

    /**
     * Sends obj as the jdata form parameter and tags the request with context, so OkGo can cancel
     * it by that tag.
     */
    public void bindChild(Context context, String obj) {
        ((PostRequest<BaseBean<Integer>>) OkGo.<BaseBean<Integer>>post(HttpConstants.BIND_CHILD_NEW_URL).params("jdata", obj)
                .tag(context))
                .execute(new JsonDialogCallback<BaseBean<Integer>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<Integer>> response) {
                        // A null body or null extra data leaves the view untouched, so the screen
                        // gets no result and no toast in that case.
                        if (response.body() != null && response.body().getExtraData() != null && view != null) {
                            view.showResult(response.body().getExtraData());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<Integer>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // Only BaseException carries a display message; any other failure shows
                        // nothing beyond the base handling from super.onError.
                        if (throwable instanceof BaseException && view != null) {
                            BaseException exception = (BaseException) throwable;
                            view.toast(exception.getDisplayMessage());
                        }
                    }
                });
    }

    public void getPhoneChild(Context context) {
        HttpSet.getPhoneChild(context, new JsonDialogCallback<BaseBean<ArrayList<AddChildBean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ArrayList<AddChildBean>>> response) {
                // Base success handling runs before the view sees the list.
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.getPhoneChildSuccess(response.body().getExtraData());
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                // Answers true to the base callback's showErrorFromServer hook; the error override
                // below adds nothing beyond super.
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<ArrayList<AddChildBean>>> response) {
                super.onSimpleError(response);
            }
        });
    }

    public void getChildData(BaseAcitvity activity) {
        // Read on every call, so a value written by RegisterPresenter.register or elsewhere takes
        // effect the next time.
        boolean fromGx = SPUtils.getInstance().getBoolean("FROM_HJY_GX", false);
        if (fromGx) {
            CommonRequestManager.getInstance().login_oauth(activity, new HttpModelCallback.HttpModelGsonCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    // The uid is read after login succeeds and registered before the view is
                    // notified.
                    NeteaseLoginUtil.registerNetease(ChildBean.getChildBean().getUid());
                    if (view != null) {
                        view.onSuccess();
                    }
                }

                @Override
                public void onFail(Throwable exception) {

                }
            });
        } else {
            String phone = SPUtils.getInstance().getString("phone");
            String pwd = SPUtils.getInstance().getString("pwd");
            CommonRequestManager.getInstance().login(activity, phone, pwd, false, new HttpModelCallback.HttpModelGsonCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    NeteaseLoginUtil.registerNetease(ChildBean.getChildBean().getUid());
                    if (view != null) {
                        view.onSuccess();
                    }
                }

                @Override
                public void onFail(Throwable exception) {
                }
            });




        }
    }

}
