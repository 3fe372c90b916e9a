/*
 * A presenter that fetches the QR code validity from MineHttpSet.qrValidTime and passes its getSec
 * value to the view.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.bean.QrBean;
import com.prinetra.campus.component_mine.http.MineHttpSet;
import com.prinetra.campus.component_mine.view.MyChildQrCodeView;
import com.lzy.okgo.model.Response;

public class MyChildQrCodePresenter extends BasePresent<MyChildQrCodeView> {
    public void qrValidTime(Context mContext) {
        MineHttpSet.qrValidTime(mContext, new JsonDialogCallback<BaseBean<QrBean>>(mContext) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<QrBean>> response) {
                super.onSimpleSuccess(response);
                // The body, its extra data and the view are all used without null checks, so a
                // success response must carry a QrBean.
                view.onValidTime(response.body().getExtraData().getSec());
            }
        });
    }
}
