/*
 * Loads the camera list and the status of a batch of Hk cameras over HTTP, and hands each result
 * to the attached view. loadList and loadHkStatus are independent requests. loadHkStatus first
 * turns its items into one comma-joined id string through combineIDs, then sends it. Each callback
 * checks the view field first, so a reply that arrives while no view is attached is dropped.
 */
package com.prinetra.campus.component_camera.presenter;

import android.content.Context;

import com.prinetra.app.common_work.bean.HkCameraBean;
import com.prinetra.app.common_work_parents.bean.EZBean;
import com.prinetra.app.common_work_parents.bean.EZItemBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_camera.view.EZCamerasView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class EZCamerasPresenter extends BasePresent<EZCamerasView> {
    public void loadList(Context context, String ytk, String account) {
        HttpSet.ez_list(context, ytk, account, new JsonDialogCallback<BaseBean<EZBean>>(context, true, false, false) {
            @Override
            public void onSuccess(Response<BaseBean<EZBean>> response) {
                if (view != null)
                    view.onEZListSuccess(response.body().getExtraData());
            }

            @Override
            public void onError(Response<BaseBean<EZBean>> response) {
                // The base error handling runs first, then the view is told of the failure, so
                // both happen on every error of this request.
                super.onError(response);
                if (view != null)
                    view.onEZListFailure();
            }

            @Override
            protected boolean showErrorFromServer() {
                // Only this request overrides the hook to return true; the Hk status request keeps
                // the base default.
                return true;
            }
        });
    }

    // Joins the serial numbers of the items with commas
    protected String combineIDs(List<EZItemBean> items) {
        String ids = "";
        for (EZItemBean item : items) {
            // Each serial number gets a comma before it, so items with serials A and B build
            // ",A,B"; a null serial appears as the text null.
            ids = ids + "," + item.getSn();
        }
        // Dropping the first character turns ",A,B" into "A,B"; an empty list adds no comma, and
        // substring(1) would throw on an empty string.
        if (!EmptyUtils.isEmpty(ids)) {
            ids = ids.substring(1);
        }
        return ids;
    };
    public void loadHkStatus(Context context, final ArrayList<EZItemBean> items) {
        HttpSet.hk_list(context, combineIDs(items), new JsonDialogCallback<BaseBean<List<HkCameraBean>>>(context, true, false, false) {
            @Override
            public void onSuccess(Response<BaseBean<List<HkCameraBean>>> response) {
                if (view != null)
                    view.onHkListSuccess(response.body().getExtraData());
            }

            @Override
            public void onError(Response<BaseBean<List<HkCameraBean>>> response) {
                // Only the base handling runs; unlike loadList, the view gets no failure call and
                // may never hear back.
                super.onError(response);
            }
        });
    }
}
