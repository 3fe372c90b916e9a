/*
 * Fetches the play url of one Hk camera by its index code and, separately, the watcher count for a
 * camera, and reports both to an HkPlayView. The two requests share nothing but the view field, so
 * either can be made alone and in any order. The watcher count uses the same ez_watchnum request
 * and string-to-int parsing as the other play presenters.
 */
package com.prinetra.campus.component_camera.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_camera.view.HkPlayView;
import com.lzy.okgo.model.Response;

import java.util.Map;

public class HkPlayPresenter extends BasePresent<HkPlayView> {
    public void getHkPlayUrl(Context context, String cameraIndexCode) {
        HttpSet.hk_play_url(context, cameraIndexCode, new JsonDialogCallback<BaseBean<Map<String, String>>>(context, true, false, false) {
            @Override
            public void onSuccess(Response<BaseBean<Map<String, String>>> response) {
                // The url reaches the view only when a view is attached and the map holds a "url"
                // key; an empty map, or one without that key, ends the call with no view callback.
                if (view != null && !response.body().getExtraData().isEmpty() && response.body().getExtraData().containsKey("url"))
                    view.onHkUrlSuccess(response.body().getExtraData().get("url"));
            }

            @Override
            public void onError(Response<BaseBean<Map<String, String>>> response) {
                // Errors get only the base handling; HkPlayView has no failure method for the url.
                super.onError(response);
            }
        });
    }

    public void getWatchNum(Context context, String account, String cameraId) {
        HttpSet.ez_watchnum(context, account, cameraId, new JsonDialogCallback<BaseBean<String>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                String watchNum = response.body().getExtraData();
                // The count arrives as a string and DataUtils.str2Int turns it into an int before
                // it reaches the view.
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
