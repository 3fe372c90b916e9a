/*
 * getHwkNoticeList asks for one page, and each response that reaches an attached view ends in
 * either onSuccess or getDataHttpFail. A null view drops the result.
 */
package com.prinetra.campus.component_hwknotice.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_hwknotice.view.HwkNoticeView;

import java.util.ArrayList;

/**
 * Loads one page of the child's homework notices, filtered by a keyword.
 */
public class HwkNoticePresenter extends BasePresent<HwkNoticeView> {

    /**
     * page is sent as given, so the caller owns the paging. kw goes along unchanged as the filter.
     */
    public void getHwkNoticeList(Context context, String stuid, int page, String kw) {
        OkGo.<BaseBean<ArrayList<Notice>>>get(HttpConstants.GET_HWK_NOTICE_LIST_URL)
                .params("stuid", stuid)
                .params("kw", kw)
                .params("page", page)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<Notice>>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ArrayList<Notice>>> response) {
                        if (view == null) {
                            return;
                        }
                        // A null body is treated the same as null data.
                        ArrayList<Notice> list = response.body() == null ? null : response.body().getExtraData();
                        // A null or empty list is reported as failure "100001", not as onSuccess
                        // with no items. A page past the end therefore comes back as that code,
                        // and onSuccess always gets at least one notice.
                        if (list != null && list.size() != 0) {
                            view.onSuccess(list);
                        } else {
                            view.getDataHttpFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ArrayList<Notice>>> response) {
                        if (view == null) {
                            return;
                        }
                        Throwable exception = response.getException();
                        // A server BaseException is shown as a toast and passed on. Any other
                        // throwable becomes "100002" with no toast, the same rule
                        // HwkNoticeDetailPresenter.fail uses.
                        if (exception instanceof BaseException) {
                            view.toast(((BaseException) exception).getDisplayMessage());
                            view.getDataHttpFail((BaseException) exception);
                        } else {
                            view.getDataHttpFail(new BaseException("100002", "其他错误"));
                        }
                    }
                });
    }
}
