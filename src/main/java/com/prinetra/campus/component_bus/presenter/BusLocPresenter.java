/*
 * Sends one request for a bus number and reports to the view the first position in the answer, or
 * a failure. An empty or missing list counts as a failure, just like a request error. No view
 * update happens when none is attached.
 */
package com.prinetra.campus.component_bus.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.app.common_work_parents.bean.BusLocBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_bus.view.BusLocView;

import java.util.List;

/**
 * Asks for the last position of a bus by its number (bianhao).
 */
public class BusLocPresenter extends BasePresent<BusLocView> {

    public void getBusLoc(Context context, String bianhao) {
        HttpSet.bus_pos(context, bianhao, new JsonDialogCallback<BaseBean<List<BusLocBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<BusLocBean>>> response) {
                super.onSimpleSuccess(response);
                List<BusLocBean> list = response.body().getExtraData();
                // The null view check comes after getExtraData, so the body is read even with no
                // view attached.
                if (view == null) return;
                if (list == null || list.isEmpty()) {
                    view.onLocationFailure();
                } else {
                    // Only the first entry is used; any others in the list are ignored.
                    view.onLocationSuccess(list.get(0));
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<BusLocBean>>> response) {
                super.onSimpleError(response);
                if (view != null) view.onLocationFailure();
            }
        });
    }
}
