/*
 * Posts a card check with device, school and student identifiers to the check endpoint and passes
 * the result to its ScanSwingCardView. On success the view receives one time string, and on error
 * it gets a failure call. The context doubles as the request tag.
 */
package com.prinetra.campus.component_scan.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_scan.http.ScanHttpSet;
import com.prinetra.campus.component_scan.view.ScanSwingCardView;
import com.lzy.okgo.model.Response;

import java.util.Map;

public class ScanSwingCardPresenter extends BasePresent<ScanSwingCardView> {
    public void check_code(Context context, String devcode, String schguid, String stuguid, String head, String type) {
        ScanHttpSet.check_code(context, devcode, schguid, stuguid, head, type, new JsonDialogCallback<BaseBean<Map<String, String>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                Map<String,String> extraData = response.body().getExtraData();
                // Only the "time" entry is passed on. A reply without that key hands the view
                // null, because Map.get returns null for an absent key.
                view.checkSuccess(extraData.get("time"));
            }

            @Override
            public void onSimpleError(Response<BaseBean<Map<String, String>>> response) {
                // Base error handling runs before the view hears of the failure.
                super.onSimpleError(response);
                view.checkFailure();
            }
        });
    }
}
