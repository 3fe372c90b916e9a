/*
 * Each public method sends one OkGo request tagged with the given Context, so requests can be
 * cancelled by that tag, and passes the parsed result to the presenter's view. When view is null,
 * the result is dropped. getDetailData and confirm send errors through fail, and getUserInfo uses
 * CommonRequestManager and ignores failures. getNoticeImg and getFinishHistory override only the
 * success callback, so a null body or null data ends with no view call. The methods share no state
 * besides view, so they can run in any order or at the same time.
 */
package com.prinetra.campus.component_hwknotice.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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
import com.prinetra.campus.component_hwknotice.view.HwkNoticeDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests of the homework detail screen: the homework, its teacher, its pictures, the child's
 * submissions and the confirmation that the homework is done.
 */
public class HwkNoticeDetailPresenter extends BasePresent<HwkNoticeDetailView> {

    /**
     * The homework id goes as "id" and the student id as "stuid". The history and confirm calls
     * name the same values "hw_guid" and "stu_guid".
     */
    public void getDetailData(Context context, String hwid, String stuid) {
        OkGo.<BaseBean<Notice>>get(HttpConstants.GET_HWK_NOTICE_DETAIL_INFO)
                .params("stuid", stuid)
                .params("id", hwid)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<Notice>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Notice>> response) {
                        if (view == null) {
                            return;
                        }
                        // A missing body or missing data gives code "100001" instead of onSuccess,
                        // so onSuccess never gets null.
                        if (response.body() != null && response.body().getExtraData() != null) {
                            view.onSuccess(response.body().getExtraData());
                        } else {
                            view.getDataHttpFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<Notice>> response) {
                        fail(response.getException());
                    }
                });
    }

    public void getUserInfo(Context context, String tid) {
        CommonRequestManager.getInstance().getHwkUserInfo(context, tid, new HttpModelCallback.HttpModelGsonCallback<List<UserBean>>() {
            @Override
            public void onSuccess(List<UserBean> data) {
                // A null or empty list calls nothing, so the view gets neither a success nor a
                // failure for this request.
                if (view != null && data != null && data.size() != 0) {
                    view.getUserInfoSuccess(data);
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * informId is sent under the key "infidstr".
     */
    public void getNoticeImg(Context context, String informId) {
        OkGo.<BaseBean<ArrayList<NoticeImgBean>>>get(HttpConstants.GET_HWK_NOTICE_IMG_INFO)
                .params("infidstr", informId)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<NoticeImgBean>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ArrayList<NoticeImgBean>>> response) {
                        if (view != null && response.body() != null && response.body().getExtraData() != null) {
                            view.getNoticeImgSuccess(response.body().getExtraData());
                        }
                    }
                });
    }

    public void getFinishHistory(Context context, String hwid, String stuid) {
        OkGo.<BaseBean<ArrayList<Notice>>>get(HttpConstants.GET_HWK_NOTICE_FINISH_HISTORY)
                .params("hw_guid", hwid)
                .params("stu_guid", stuid)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<Notice>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ArrayList<Notice>>> response) {
                        if (view != null && response.body() != null && response.body().getExtraData() != null) {
                            view.onFinishHistory(response.body().getExtraData());
                        }
                    }
                });
    }

    /**
     * A POST whose body type is Void. Success needs only a successful response, and no data is
     * read from it.
     */
    public void confirm(Context context, String hwid, String stuid) {
        OkGo.<BaseBean<Void>>post(HttpConstants.GET_HWK_NOTICE_CONFIRM)
                .params("hw_guid", hwid)
                .params("stu_guid", stuid)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<Void>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        if (view != null) {
                            view.onConfirmSuccess();
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<Void>> response) {
                        fail(response.getException());
                    }
                });
    }

    /**
     * A BaseException shows its display message as a toast, then goes to getDataHttpFail
     * unchanged. Any other throwable, for example a plain IOException, gives code "100002" with no
     * toast. A failed confirm reaches the same getDataHttpFail as a failed detail load.
     */
    private void fail(Throwable exception) {
        if (view == null) {
            return;
        }
        if (exception instanceof BaseException) {
            view.toast(((BaseException) exception).getDisplayMessage());
            view.getDataHttpFail((BaseException) exception);
        } else {
            view.getDataHttpFail(new BaseException("100002", "其他错误"));
        }
    }
}
