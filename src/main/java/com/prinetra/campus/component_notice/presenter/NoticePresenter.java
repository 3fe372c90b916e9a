/*
 * Backs the notice list screen by loading the status colour list, pages of notices filtered by
 * keyword, dates and type, user info by empid, and notice images, and handing each result to the
 * attached NoticeView. A notice page reaches the view as the list plus three comma-joined id
 * strings (tid, informId, id) built from it. Errors follow one pattern: a BaseException is toasted
 * with its display message and forwarded to getDataHttpFail, any other throwable becomes code
 * 100002, and missing data becomes code 100001. The listRequests counter is the only state the
 * presenter keeps itself, and only getNoticeList's success handler reads it.
 */
package com.prinetra.campus.component_notice.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.bean.NoticeImgBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_notice.view.NoticeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends BasePresent<NoticeView> {

    /**
     * Only onSimpleSuccess is overridden, so any failure is handled by JsonDialogCallback alone
     * and never reaches the view. super runs first, then extraData is handed over.
     */
    public void getStatusColor(final Context context) {
        HttpSet.statusColorList_once(context, new JsonDialogCallback<BaseBean<List<StatusColorBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<StatusColorBean>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onStatusColorSuccess(response.body().getExtraData());
                }
            }
        });
    }

    /** Counts list requests; only the answer to the latest one reaches the view. */
    private int listRequests;

    /**
     * All filters are sent as query parameters, and page is sent as a number. The request is
     * tagged with p so it can be cancelled by that tag. An answer that a newer request has
     * overtaken (an earlier keyword, say) is dropped.
     */
    public void getNoticeList(Context p, String stuid, int page, String key, String userDate, String type, String bdate, String edate) {
        // The number is taken before the request is sent and is captured by the callback; because
        // of the pre-increment, the first request is 1. Only equality with the current value
        // matters, so the comparison still works if the counter wraps past Integer.MAX_VALUE.
        final int request = ++listRequests;
        OkGo.<BaseBean<ArrayList<Notice>>>get(HttpConstants.GET_NOTICE_LIST_URL)
                .params("stuid", stuid)
                .params("kw", key)
                .params("usedate", userDate)
                .params("type", type)
                .params("bdate", bdate)
                .params("edate", edate)
                .params("page", page)
                .tag(p)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<Notice>>>(p) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<Notice>>> response) {
                        // A newer getNoticeList call has already bumped listRequests, so this page
                        // is stale. For example, searching "ab" then "abc" gives requests 1 and 2;
                        // if request 1 answers last, it is dropped here. Only the success path is
                        // filtered; onError below has no such check.
                        if (request != listRequests) {
                            return;
                        }
                        // An empty page is treated as missing data, so the view sees code 100001
                        // both for a null payload and for [].
                        if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                            ArrayList<Notice> extraData = response.body().getExtraData();
                            String tidStr = "";
                            String informIdStr = "";
                            String idStr = "";
                            // Builds three parallel comma-joined strings, adding the separator
                            // after every item but the last. With ids 4, 5 and 6, idStr becomes
                            // "4,5,6"; a one-item page gives "4" with no comma. A null getter
                            // result is concatenated as the text "null".
                            for (int i = 0; i < extraData.size(); i++) {
                                String tid = extraData.get(i).getTid();
                                String informId = extraData.get(i).getInformId();
                                String id = extraData.get(i).getId();
                                if (i != extraData.size() - 1) {
                                    tidStr = tidStr + tid + ",";
                                    informIdStr = informIdStr + informId + ",";
                                    idStr = idStr + id + ",";
                                } else {
                                    tidStr = tidStr + tid;
                                    informIdStr = informIdStr + informId;
                                    idStr = idStr + id;
                                }
                            }
                            if (view != null) {
                                // The three strings keep the order of extraData, so position k in
                                // each string belongs to the k-th notice in the list.
                                view.onSuccess(extraData, tidStr, informIdStr, idStr);
                            }
                        } else {
                            if (view != null) {
                                view.getDataHttpFail(new BaseException("100001", "数据为空"));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<Notice>>> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // A BaseException is toasted and forwarded; any other throwable is
                        // replaced by code 100002 without a toast.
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
     * Same contract as NoticeDetailPresenter.getUserInfo: a null or empty list becomes code
     * 100001, and each view call here is guarded by a null check.
     */
    public void getUserInfo(final Context activity, String empid) {
        CommonRequestManager.getInstance().getUserInfo(activity, empid, new HttpModelCallback.HttpModelGsonCallback<List<UserBean>>() {
            @Override
            public void onSuccess(List<UserBean> data) {
                if (data != null && data.size() != 0) {
                    if (view != null) {
                        view.getUserInfoSuccess(data);
                    }
                } else {
                    if (view != null) {
                        view.getDataHttpFail(new BaseException("100001", "数据为空"));
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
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
     * An empty but non-null image list is passed to getNoticeImgSuccess; only a null body or a
     * null extraData is reported as code 100001. Unlike NoticeDetailPresenter's getNoticeImg, both
     * outcomes check view for null first.
     */
    public void getNoticeImg(Context p, String infIdStr) {
        OkGo.<BaseBean<ArrayList<NoticeImgBean>>>get(HttpConstants.GET_NOTICE_IMG_INFO)
                .params("infidstr", infIdStr)
                .tag(p)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<NoticeImgBean>>>(p) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<NoticeImgBean>>> response) {
                        if (response.body() != null && response.body().getExtraData() != null) {
                            ArrayList<NoticeImgBean> extraData = response.body().getExtraData();
                            if (view != null) {
                                view.getNoticeImgSuccess(extraData);
                            }
                        } else {
                            if (view != null) {
                                view.getDataHttpFail(new BaseException("100001", "数据为空"));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ArrayList<NoticeImgBean>>> response) {
                        // super.onError runs before the view is told, as in each OkGo error
                        // callback in this class.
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
