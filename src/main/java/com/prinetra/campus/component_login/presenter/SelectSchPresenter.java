/*
 * Fetches the school list for a given city and area and passes it to SelectSchView when it has at
 * least one entry. The request always sends type "1" beside the two filters. A missing or empty
 * list leaves the view untouched, and server errors of type BaseException become a toast.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_login.view.SelectSchView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

public class SelectSchPresenter extends BasePresent<SelectSchView> {



    public void getSchData(Context context,String city,String area){

        // The fixed type "1" is the same value SelectSchV2Presenter sends when no keyword is set.
        GetRequest getRequest = OkGo.get(HttpConstants.GET_SCH_URL)
                .params("city",city)
                .params("area",area)
                .params("type","1")
                .tag(context);

        getRequest.execute(new JsonDialogCallback<BaseBean<ArrayList<IdAndValue>>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<ArrayList<IdAndValue>>> response) {
                // Because of the size() != 0 check, an empty result does not clear the list the
                // view already shows.
                if (response.body() != null && response.body().getExtraData() != null&&response.body().getExtraData().size() != 0) {
                    ArrayList<IdAndValue> data = response.body().getExtraData();
                    view.showSch(data);
                }
            }

            @Override
            public void onError(Response<BaseBean<ArrayList<IdAndValue>>> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Only a BaseException yields a message; other failures stop after the base
                // handling.
                if (exception instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) exception).getDisplayMessage());
                    }
                }
            }
        });
    }
}
