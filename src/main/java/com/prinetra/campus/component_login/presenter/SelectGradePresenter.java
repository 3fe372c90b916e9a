/*
 * Loads the grade and class data for one school, identified by sch_guid, and hands it to
 * SelectGradeView. Unlike the city lookup, a missing body, missing extra data or a null grade list
 * is reported to the view as a toast instead of being ignored. Server failures that carry a
 * BaseException are shown with their display message.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.BindLevelAndClassBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_login.view.SelectGradeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class SelectGradePresenter extends BasePresent<SelectGradeView> {

    public void getClassData(Context context,String sch_guid){

        // sch_guid is sent as a query parameter exactly as given; this method does not check it
        // for null or empty.
        GetRequest getRequest = OkGo.get(HttpConstants.GET_CLASS_URL)
                .params("sch_guid",sch_guid)
                .tag(context);

        getRequest.execute(new JsonDialogCallback<BaseBean<BindLevelAndClassBean>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<BindLevelAndClassBean>> response) {
                // All three checks must pass before showClassData runs, so the view receives data
                // only when getGrade() is non-null.
                if (response.body() != null && response.body().getExtraData() != null&&response.body().getExtraData().getGrade() != null) {
                    BindLevelAndClassBean data = response.body().getExtraData();
                    if (view != null)
                        view.showClassData(data);
                }else {
                    // The same message covers every empty case, so the view cannot tell which part
                    // of the response was missing.
                    if(view != null)
                        view.toast("数据为空");
                }
            }

            @Override
            public void onError(Response<BaseBean<BindLevelAndClassBean>> response) {
                // The base handling runs first; exceptions other than BaseException end there
                // without a toast.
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
