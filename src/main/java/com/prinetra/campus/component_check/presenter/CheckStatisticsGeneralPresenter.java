/*
 * Requests overall attendance statistics for the current child over a day, week or month and hands
 * the returned string map to the view through onGeneralSuccess. The school and student come from
 * ChildBean.getChildBean(), the type comes from checkTypeBean's l_type, and the date type picks
 * the endpoint. No branch overrides onSimpleError, so failures are left to JsonDialogCallback and
 * the view gets no call.
 */
package com.prinetra.campus.component_check.presenter;

import android.content.Context;
import android.util.Pair;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.http.CheckHttpSet;
import com.prinetra.campus.component_check.utils.CheckUtil;
import com.prinetra.campus.component_check.view.CheckStatisticsGeneralView;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Map;

public class CheckStatisticsGeneralPresenter extends BasePresent<CheckStatisticsGeneralView> {

    public void check_statistics_general(Context context, CheckConstants.DateType dateType,
                                          CheckTypeBean checkTypeBean,
                                          Pair<Calendar, Calendar> calendarPair) {
        // DAY reads only calendarPair.first.
        if (dateType == CheckConstants.DateType.DAY) {
            CheckHttpSet.check_statistics_general_day(context, ChildBean.getChildBean().getSch_guid(),
                    ChildBean.getChildBean().getId(),
                    checkTypeBean.getL_type(),
                    TimeUtils.date2String(calendarPair.first.getTime(), TimeUtils.TIME_FORMAT_6),
                    new JsonDialogCallback<BaseBean<Map<String, String>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleSuccess(response);
                            // The map is passed on unchanged, with whatever keys the server
                            // returns.
                            if (view != null) view.onGeneralSuccess(response.body().getExtraData());
                        }
                    });
        } else if (dateType == CheckConstants.DateType.WEEK) {
            // WEEK needs both ends of the pair, each formatted with TimeUtils.TIME_FORMAT_6.
            CheckHttpSet.check_statistics_general_week(context, ChildBean.getChildBean().getSch_guid(),
                    ChildBean.getChildBean().getId(),
                    checkTypeBean.getL_type(),
                    TimeUtils.date2String(calendarPair.first.getTime(), TimeUtils.TIME_FORMAT_6),
                    TimeUtils.date2String(calendarPair.second.getTime(), TimeUtils.TIME_FORMAT_6),
                    new JsonDialogCallback<BaseBean<Map<String, String>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleSuccess(response);
                            if (view != null) view.onGeneralSuccess(response.body().getExtraData());
                        }
                    });
        } else if (dateType == CheckConstants.DateType.MONTH) {
            // MONTH formats calendarPair.first with CheckUtil.TIME_FORMAT_1. Any other date type
            // sends no request and leaves the view untouched.
            CheckHttpSet.check_statistics_general_month(context, ChildBean.getChildBean().getSch_guid(),
                    ChildBean.getChildBean().getId(),
                    checkTypeBean.getL_type(),
                    TimeUtils.date2String(calendarPair.first.getTime(), CheckUtil.TIME_FORMAT_1),
                    new JsonDialogCallback<BaseBean<Map<String, String>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleSuccess(response);
                            if (view != null) view.onGeneralSuccess(response.body().getExtraData());
                        }
                    });
        }

    }

}
