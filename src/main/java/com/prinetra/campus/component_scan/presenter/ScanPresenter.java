/*
 * Sends a scanned code to the common-code endpoint and reports the outcome to its ScanView. On
 * success the view gets the ScanBean, and on error it gets a plain failure call. The context
 * serves both as the request tag and as the context of the dialog callback.
 */
package com.prinetra.campus.component_scan.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_scan.bean.ScanBean;
import com.prinetra.campus.component_scan.http.ScanHttpSet;
import com.prinetra.campus.component_scan.view.ScanView;
import com.lzy.okgo.model.Response;

public class ScanPresenter extends BasePresent<ScanView> {
    public void common_code(Context context, String code_str) {
        ScanHttpSet.common_code(context, code_str, new JsonDialogCallback<BaseBean<ScanBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ScanBean>> response) {
                // Calling super first lets the base callback finish its own handling before the
                // view is notified.
                super.onSimpleSuccess(response);
                // Only the extra-data part of the BaseBean reaches the view, and no other field of
                // the body is read here.
                ScanBean scanBean = response.body().getExtraData();
                view.onValidCodeSuccess(scanBean);
            }

            @Override
            public void onSimpleError(Response<BaseBean<ScanBean>> response) {
                super.onSimpleError(response);
                view.onValidCodeFailure();
            }
        });
    }
}
