/*
 * Loads the status color list and a filtered list of attendance records for one student and passes
 * them to a detail view. Both calls use callbacks that hand the response's extra data to the view.
 * A null or empty record list calls initDataEmpty instead of showing records, and a failure of
 * type BaseException becomes a toast.
 */
package com.prinetra.campus.component_check.attendanceChecking.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.app.common_work_parents.bean.StatusColorBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_check.attendanceChecking.baseView.CheckDetailView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CheckDetailPresenter extends BasePresent<CheckDetailView> {

    /**
     * 获取各状态对应的颜色
     */
    public void getStatusColor(Context context) {
        // The colors are handed to the view directly in the success callback.
        HttpSet.statusColorList_once(context, new
                JsonDialogCallback<BaseBean<List<StatusColorBean>>>(context) {

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<StatusColorBean>>> response) {
                        super.onSimpleSuccess(response);
                        view.onStatusColorSuccess(response.body().getExtraData());
                    }
                });
    }

    /**
     * 获取考勤列表
     */
    public void getDayOrMonthDetailList(Context context, final String stuid, String type, final String yue, final String week, final String status, final String status_name) {
        // All six filters are sent unchanged as query parameters, and the request is tagged with
        // the context so it can be cancelled by that tag.
        OkGo.<BaseBean<ArrayList<CheckMonthOfDayBean>>>get(HttpConstants.GET_CHECK_WEEK_OR_MONTH_DETAIL_URL)
                .params("stuid", stuid)
                .params("type", type)
                .params("yue", yue)
                .params("week", week)
                .params("status", status)
                .params("status_name", status_name)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<ArrayList<CheckMonthOfDayBean>>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<ArrayList<CheckMonthOfDayBean>>> response) {
                        // A null body, a null list and an empty list are all treated as empty.
                        if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                            ArrayList<CheckMonthOfDayBean> dateArr = response.body().getExtraData();
                            //当前页面显示数据
                            view.initDataSuccess(dateArr);

                        } else {
                            view.initDataEmpty();
                        }
                    }

                    /**
                     * 请求出现異常时不显示EmptyView
                     */
                    @Override
                    public void onError(Response<BaseBean<ArrayList<CheckMonthOfDayBean>>> response) {
                        // The base handler runs first; only a BaseException adds a toast, and only
                        // while the view is attached.
                        super.onError(response);
                        Throwable throwable = response.getException();
                        if (throwable instanceof BaseException && view != null)
                            view.toast(((BaseException) throwable).getDisplayMessage());

                    }
                });
    }
}
