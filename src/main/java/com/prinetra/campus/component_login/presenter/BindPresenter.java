/*
 * Drives binding a child and refreshing the session afterwards. bindChild and getPhoneChild post
 * straight through OkGo, tagged with the context, and report back through the view. On a
 * BaseException failure the view gets its display message as a toast, and other failures produce
 * nothing here. getChildData logs in again along one of two paths, chosen by the stored
 * FROM_HJY_GX flag. It then registers with Netease using the uid held by ChildBean, and only after
 * that calls view.onSuccess. A failed login in either path reaches neither Netease nor the view.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.NeteaseLoginUtil;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.view.BindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public class BindPresenter extends BasePresent<BindView> {

    /**
     * obj travels as the single form parameter jdata, and the Integer extra data from the reply is
     * what the view receives.
     */
    public void bindChild(Context context, String obj) {
        ((PostRequest<BaseBean<Integer>>) OkGo.<BaseBean<Integer>>post(HttpConstants.BIND_CHILD_NEW_URL).params("jdata", obj)
                .tag(context))
                .execute(new JsonDialogCallback<BaseBean<Integer>>(context) {
                    // Overrides onSuccess itself, without a super call, so showResult fires only
                    // when body, extra data and view are all non-null; a reply of 0 is still
                    // shown.
                    @Override
                    public void onSuccess(Response<BaseBean<Integer>> response) {
                        if (response.body() != null && response.body().getExtraData() != null && view != null) {
                            view.showResult(response.body().getExtraData());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<Integer>> response) {
                        // Base error handling runs first; the toast below is added only for
                        // BaseException.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException && view != null) {
                            BaseException exception = (BaseException) throwable;
                            view.toast(exception.getDisplayMessage());
                        }
                    }
                });
    }

    public void getPhoneChild(Context context) {
        ((PostRequest<BaseBean<ArrayList<AddChildBean>>>) OkGo.<BaseBean<ArrayList<AddChildBean>>>post(HttpConstants.GET_PHONE_STUDENT)
                .tag(context))
                .execute(new JsonDialogCallback<BaseBean<ArrayList<AddChildBean>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<AddChildBean>>> response) {
                        // Unlike bindChild, only the body is checked; the extra data is passed on
                        // as is.
                        if (response.body() != null && view != null) {
                            view.getPhoneChildSuccess(response.body().getExtraData());
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<AddChildBean>>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException && view != null) {
                            BaseException exception = (BaseException) throwable;
                            view.toast(exception.getDisplayMessage());
                        }
                    }
                });
    }

    public void getChildData(BaseAcitvity activity) {
        // An absent key reads as false, which selects the phone-and-password login below.
        boolean fromGx = SPUtils.getInstance().getBoolean("FROM_HJY_GX", false);
        if (fromGx) {
            CommonRequestManager.getInstance().login_oauth(activity, new HttpModelCallback.HttpModelGsonCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    // The uid is read only once login has succeeded, and registration happens
                    // before the view hears of it.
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
            // Both credentials come from SPUtils and are passed to login unchanged.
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
