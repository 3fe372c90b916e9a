/*
 * Requests the province, city and area lists with one GET call and passes the decoded payload to
 * the attached SelectCityView, while server-side failures reach the view as a toast. The response
 * arrives asynchronously, so each view call first checks that a view is still attached.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ProvCityAreaBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_login.view.SelectCityView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class SelectCityPresenter extends BasePresent<SelectCityView> {



    public void getPcaData(Context context) {

        // Tagging with the caller's context groups this request with others from the same screen,
        // so OkGo can cancel them together by that tag.
        GetRequest getRequest = OkGo.get(HttpConstants.GET_PROV_CITY_AREA_URL)
                .tag(context);

        getRequest.execute(new JsonDialogCallback<BaseBean<ProvCityAreaBean>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<ProvCityAreaBean>> response) {
                // A response with no body or no extra data is dropped, and the view receives
                // nothing in that case.
                if (response.body() != null && response.body().getExtraData() != null) {
                    ProvCityAreaBean data = response.body().getExtraData();
                    if (view != null) {
                        view.showPca(data);
                    }
                }

            }

            @Override
            public void onError(Response<BaseBean<ProvCityAreaBean>> response) {
                // The base callback's error handling runs first; only a BaseException carries a
                // display message, so other exceptions produce no toast.
                super.onError(response);
                Throwable exception = response.getException();
                if (exception instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) exception).getDisplayMessage());
                    }
                }
            }
        });

    }


}
