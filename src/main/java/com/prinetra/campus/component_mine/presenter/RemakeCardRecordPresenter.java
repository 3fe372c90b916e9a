/*
 * Loads a student's card-remake records with a GET carrying stuid and gives the list to the view.
 * A missing body, null extraData or empty list is reported through onFail with code "100001".
 * Request errors follow the same path: a BaseException gets a toast and onFail, and anything else
 * becomes code "100002".
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.RemakeCardRecordBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.view.RemakeCardRecordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class RemakeCardRecordPresenter extends BasePresent<RemakeCardRecordView>{
    /**
     * The request is tagged with the context, so OkGo can cancel it by that tag.
     */
    public void getRecord(Context context, String stuid) {
        OkGo.<BaseBean<ArrayList<RemakeCardRecordBean>>>get(HttpConstants.GET_REMAKE_CARD_RECORD_URL)
                .params("stuid", stuid)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<RemakeCardRecordBean>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<RemakeCardRecordBean>>> response) {
                        // An empty list never reaches onSuccess. For example, extraData [] has
                        // size 0 and goes to onFail with code "100001".
                        if(response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                            ArrayList<RemakeCardRecordBean> remakeCardRecordBeanArrayList = response.body().getExtraData();
                            view.onSuccess(remakeCardRecordBeanArrayList);
                        }else{
                            view.onFail(new BaseException("100001","数据为空"));
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<RemakeCardRecordBean>>> response) {
                        // The base error handling runs first. Then the view gets either the
                        // server's BaseException or the generic "100002" exception.
                        super.onError(response);
                        Throwable t = response.getException();
                        if (t instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) t).getDisplayMessage());
                                view.onFail(((BaseException) t));
                            }
                        } else {
                            if (view != null) {
                                view.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }
}
