/*
 * Searches schools by keyword, one page at a time, and hands each page to SearchSchView.showSch.
 * An empty key sends no request and shows null at once. A reply with no list or an empty list also
 * shows null, so null stands for "no results" in both cases. Requests are GETs tagged with
 * context, with type fixed at "2".
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_login.view.SearchSchView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

public class SearchSchPresenter extends BasePresent<SearchSchView> {

    /**
     * page is passed through unchanged; this method keeps no paging state.
     */
    public void getSchData(Context context, String key, int page) {
        // For an empty key the method returns before building any request.
        if (EmptyUtils.isEmpty(key)) {
            view.showSch(null);
            return;
        }
        ((GetRequest<BaseBean<ArrayList<IdAndValue>>>) OkGo.<BaseBean<ArrayList<IdAndValue>>>get(HttpConstants.GET_SCH_URL)
                .params("kw", key)
                .params("page", page)
                .params("type", "2")
                .tag(context))
                .execute(new JsonDialogCallback<BaseBean<ArrayList<IdAndValue>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<IdAndValue>>> response) {
                        // An absent view ends the callback before the body is examined.
                        if (view == null) {
                            return;
                        }
                        // A size of 0 is treated like a missing list: for example, extra data []
                        // and extra data null both lead to showSch(null).
                        if (response.body() != null && response.body().getExtraData()!=null &&response.body().getExtraData().size()!=0){
                            ArrayList<IdAndValue>schs= response.body().getExtraData();
                            // A non-empty list is handed over as received, without copying.
                            view.showSch(schs);
                        }else {
                            view.showSch(null);
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<IdAndValue>>> response) {
                        // Base error handling runs before the view calls below.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // Failures other than BaseException produce no toast here; every failure
                        // reaches getDataHttpFail.
                        if (throwable instanceof BaseException && view != null) {
                            BaseException exception = (BaseException) throwable;
                            view.toast(exception.getDisplayMessage());
                            view.getDataHttpFail(exception);
                        } else if (view != null) {
                            view.getDataHttpFail(new BaseException("100002", "其他错误"));
                        }
                    }
                });
    }

}
