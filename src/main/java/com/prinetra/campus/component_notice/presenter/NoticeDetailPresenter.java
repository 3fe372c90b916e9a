/*
 * Loads the data behind a notice detail screen through three independent requests: the notice
 * itself, a user's info by empid, and the images for an inform-id string. Each outcome goes to the
 * attached NoticeDetailView through one of two paths: a type-specific success method, or
 * getDataHttpFail with a BaseException. A failure that is already a BaseException is also shown
 * through view.toast with its display message. Any other throwable is replaced by a generic error
 * with code 100002, and missing data becomes code 100001. The view field is inherited from
 * BasePresent; some callbacks test it for null before use and others call it directly.
 */
package com.prinetra.campus.component_notice.presenter;

import android.app.Activity;
import android.content.Context;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_notice.view.NoticeDetailView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailPresenter extends BasePresent<NoticeDetailView> {

    /**
     * Fetches one notice by id (tid) for a student (stuid). The JsonDialogCallback is built on the
     * activity, and the request is tagged with the activity, so OkGo can cancel it by that tag.
     */
    public void getDetailData(Activity activity, String tid, String stuid) {
        OkGo.<BaseBean<Notice>>get(HttpConstants.GET_NOTICE_DETAIL_INFO)
                .params("stuid", stuid)
                .params("id", tid)
                .tag(activity)
                .execute(new JsonDialogCallback<BaseBean<Notice>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseBean<Notice>> response) {
                        // All three links are checked, so a missing response, body or extraData is
                        // reported as code 100001 instead of throwing.
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            view.onSuccess(response.body().getExtraData());
                        } else {
                            view.getDataHttpFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<Notice>> response) {
                        // The base callback's own error handling runs first; the view is informed
                        // afterwards.
                        super.onError(response);
                        Throwable exception = response.getException();
                        // A BaseException carries a message meant for display, so it is toasted
                        // and passed on unchanged. Anything else is reported as code 100002 with
                        // no toast.
                        if (exception instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) exception).getDisplayMessage());
                                view.getDataHttpFail(((BaseException) exception));
                            }
                        } else {
                            if (view != null) {
                                view.getDataHttpFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * Delegates to CommonRequestManager. An empty list counts as no data, so a response of []
     * reaches getDataHttpFail with code 100001 and never reaches getUserInfoSuccess.
     */
    public void getUserInfo(final Context activity, String empid) {
        CommonRequestManager.getInstance().getUserInfo(activity, empid, new HttpModelCallback.HttpModelGsonCallback<List<UserBean>>() {
            @Override
            public void onSuccess(List<UserBean> data) {
                if (view != null) {
                    if (data != null && data.size() != 0) {
                        view.getUserInfoSuccess(data);
                    } else {
                        view.getDataHttpFail(new BaseException("100001", "数据为空"));
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Same split as the detail request: a BaseException is toasted and forwarded, and
                // any other throwable becomes code 100002.
                if (e instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) e).getDisplayMessage());
                        view.getDataHttpFail(((BaseException) e));
                    }
                } else {
                    if (view != null) {
                        view.getDataHttpFail(new BaseException("100002", "其他错误"));
                    }
                }
            }
        });
    }

    /**
     * Requests the images for infIdStr, sent as the infidstr query parameter and tagged with p so
     * the request can be cancelled by that tag.
     */
    public void getNoticeImg(Context p, String infIdStr) {
        OkGo.<BaseBean<ArrayList<NoticeImgBean>>>get(HttpConstants.GET_NOTICE_IMG_INFO)
                .params("infidstr", infIdStr)
                .tag(p)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<NoticeImgBean>>>(p) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<NoticeImgBean>>> response) {
                        // Only a null body or a null extraData counts as missing. An empty list is
                        // passed to getNoticeImgSuccess as is, unlike getUserInfo, where empty
                        // means failure.
                        if (response.body() != null && response.body().getExtraData() != null) {
                            ArrayList<NoticeImgBean> extraData = response.body().getExtraData();
                            view.getNoticeImgSuccess(extraData);
                        } else {
                            view.getDataHttpFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<NoticeImgBean>>> response) {
                        // Error routing matches getDetailData: super first, then toast and forward
                        // a BaseException, or report code 100002.
                        super.onError(response);
                        Throwable exception = response.getException();
                        if (exception instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) exception).getDisplayMessage());
                                view.getDataHttpFail(((BaseException) exception));
                            }
                        } else {
                            if (view != null) {
                                view.getDataHttpFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }
}
