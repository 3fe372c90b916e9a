/*
 * Sends one homework submission in a single POST and tells the attached view whether it worked. On
 * an error the view always gets a BaseException, built as "100002" if the error is not one
 * already.
 */
package com.prinetra.campus.component_hwknotice.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_hwknotice.view.HwkNoticeNewView;

/**
 * Sends a homework submission: the text and the pictures as a JSON array of Base64 strings with a
 * parallel JSON array of their types. A refusal shows the server's message.
 */
public class HwkNoticeNewPresenter extends BasePresent<HwkNoticeNewView> {

    /**
     * imgs and types are passed through as they are. The caller must build both JSON arrays in the
     * same order, so that each type lines up with its picture.
     */
    public void publishHwkNotice(Context context, String hwGuid, String stuGuid, String content, String imgs, String types) {
        OkGo.<BaseBean<Void>>post(HttpConstants.GET_HWK_NOTICE_PUBLISH)
                .params("hw_guid", hwGuid)
                .params("stu_guid", stuGuid)
                .params("content", content)
                .params("imgstr", imgs)
                .params("imgtype", types)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<Void>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        // The base callback's handling runs first, then the view hears of the
                        // success.
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onPublishSuccess();
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<Void>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            Throwable exception = response.getException();
                            // An error that is not a BaseException, such as a network exception,
                            // becomes code "100002", so onPublishFail never gets null.
                            view.onPublishFail(exception instanceof BaseException ? (BaseException) exception
                                    : new BaseException("100002", "其他错误"));
                        }
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
