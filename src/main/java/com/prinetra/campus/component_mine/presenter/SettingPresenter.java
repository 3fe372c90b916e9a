/*
 * Handles two settings actions. setPushType posts the push type and leaves the whole result to the
 * caller's callback, so the view is never touched for it. logout delegates to the
 * CommonRequestManager singleton and passes the returned string to the view's onSuccess. A failed
 * logout does nothing here.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.campus.component_mine.view.SettingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

public class SettingPresenter extends BasePresent<SettingView>{
    /**
     * The caller owns result handling: the presenter only builds the request and tags it with the
     * context.
     */
    public void setPushType(Context context, String type, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(HttpConstants.SET_PUSH_TYPE_URL)
                .params("type", type)
                .tag(context)
                .execute(callback);
    }

    public void logout(Context context){
        // The three trailing flags true, false, false are passed to CommonRequestManager.logout as
        // they are.
        CommonRequestManager.getInstance().logout(context, new HttpModelCallback.HttpModelGsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                view.onSuccess(s);
            }

            @Override
            public void onFail(Throwable t) {

            }
        },true,false,false);
    }



}
