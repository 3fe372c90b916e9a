/*
 * Requests the watcher count for one camera and forwards it, parsed to an int, to a
 * MivinoPlayView, or reports failure. The request and parsing match getWatchNum in EZPlayPresenter
 * and differ only in the view type served.
 */
package com.prinetra.campus.component_camera.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_camera.view.MivinoPlayView;
import com.lzy.okgo.model.Response;

public class MivinoPlayPresenter extends BasePresent<MivinoPlayView> {
    public void getWatchNum(Context context, String account, String cameraId) {
        HttpSet.ez_watchnum(context, account, cameraId, new JsonDialogCallback<BaseBean<String>>(context, false,false,true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                String watchNum = response.body().getExtraData();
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
