/*
 * A presenter for the main mine screen. It loads the message list, the unread-style message count
 * and the user info, each through a shared request helper, and forwards results to the view. Every
 * view call is guarded by a view null check, so a response arriving after the view is gone is
 * dropped.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.http.MineHttpSet;
import com.prinetra.campus.component_mine.view.MineView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class MinePresenter extends BasePresent<MineView> {
    public void loadMessageData(Context mContext) {
        // Asks HttpSet.message_list with the current MjManager type and the literal 1. The extra
        // data list is passed to the view as is, including null.
        HttpSet.message_list(mContext, MjManager.getMjType(), 1, new JsonDialogCallback<BaseBean<List<MessageBean>>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MessageBean>>> response) {
                super.onSimpleSuccess(response);
                List<MessageBean> beanList = response.body().getExtraData();
                if (view != null) {
                    view.onMessageDataSuccess(beanList);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<MessageBean>>> response) {
                // Any error ends in onMessageDataFailure once base handling has run, whatever the
                // exception type.
                super.onSimpleError(response);
                if (view != null) {
                    view.onMessageDataFailure();
                }
            }
        });
    }

    public void message_num(Context mContext) {
        // The three false flags change how the base JsonDialogCallback behaves for this request.
        // No error override exists, so failures get only base handling.
        MineHttpSet.message_num(mContext, "1", new JsonDialogCallback<BaseBean<Map<String, String>>>(mContext, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // Only the "total" entry of the returned map is used. A missing key yields
                    // null for the view.
                    view.onMessageNumSuccess(response.body().getExtraData().get("total"));
                }
            }
        });
    }

    public void getInfo(Context mContext) {
        // User info comes from the shared CommonRequestManager. Failures that are not a
        // BaseException are ignored.
        CommonRequestManager.getInstance().getUserInfo(mContext, new HttpModelCallback.HttpModelGsonCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                if (view != null) {
                    view.onSuccess(result);
                }
            }

            @Override
            public void onFail(Throwable e) {
                if (e instanceof BaseException && view != null) {
                    BaseException baseException = (BaseException) e;
                    view.toast(baseException.getDisplayMessage());
                }
            }
        });
    }

}
