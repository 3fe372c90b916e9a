/*
 * Sends the past-paper detail screen's requests: recording a view, fetching the paper's address,
 * and adding it to or removing it from the kept list. toBrowse only makes the request, and its
 * callback overrides nothing, so the view never learns the outcome. getUrl reports both success
 * and failure. The collect and cancel calls report only success and override showErrorFromServer
 * to return true, leaving error display to the shared callback class. The methods keep no state
 * and can be called in any order.
 */
package com.prinetra.campus.component_onlineclass.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldUrlBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_onlineclass.view.ExamDetailView;
import com.lzy.okgo.model.Response;

/**
 * 真题详情：记一次浏览，取试卷地址，关注 / 取消关注
 */
public class ExamDetialPresenter extends BasePresent<ExamDetailView> {

    public void toBrowse(Context context, String pid, String uid) {
        HttpSet.exam_old_browse(context, pid, uid, new JsonDialogCallback<BaseBean<Void>>(context, false, true, true));
    }

    public void getUrl(Context context, int pid) {
        HttpSet.exam_old_realUrl(context, pid, new JsonDialogCallback<BaseBean<ExamOldUrlBean>>(context, true, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldUrlBean>> response) {
                // The paper's address, possibly null, goes straight to the view.
                if (view != null) view.onUrlSuccess(response.body().getExtraData());
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamOldUrlBean>> response) {
                if (view != null) view.onUrlFailure();
            }
        });
    }

    /**
     * On failure no view method is called; any error display comes from the base callback.
     */
    public void toCollect(Context context, int pid, String uid) {
        HttpSet.exam_old_collect(context, pid, uid, new JsonDialogCallback<BaseBean<Void>>(context, true, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                if (view != null) view.onCollectSuccess();
            }

            // Returning true asks the base callback to show the server's error message; how it is
            // shown is decided there.
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void toCancelCollect(Context context, int pid, String uid) {
        HttpSet.exam_old_collect_cancel(context, pid, uid, new JsonDialogCallback<BaseBean<Void>>(context, true, true, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                if (view != null) view.onCancelCollectSuccess();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
