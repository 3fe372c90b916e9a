/*
 * Requests how many are watching one camera and passes the count to the view as an int, or reports
 * failure. It uses the simple success and error hooks of the callback and different constructor
 * flags from the list requests.
 */
package com.prinetra.campus.component_camera.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_camera.view.EZPlayView;
import com.lzy.okgo.model.Response;

public class EZPlayPresenter extends BasePresent<EZPlayView> {
    public void getWatchNum(Context context, String account, String cameraId) {
        HttpSet.ez_watchnum(context, account, cameraId, new JsonDialogCallback<BaseBean<String>>(context, false,false,true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                // The base success hook runs before the count is read.
                super.onSimpleSuccess(response);
                String watchNum = response.body().getExtraData();
                // The reply carries the count as a string, which DataUtils.str2Int turns into the
                // int the view takes.
                int watchNumInt = DataUtils.str2Int(watchNum);
                if (view != null)
                    view.onWatchNumSuccess(watchNumInt);
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                if (view != null)
                    view.onWatchNumFailure();
            }
        });

    }
}
