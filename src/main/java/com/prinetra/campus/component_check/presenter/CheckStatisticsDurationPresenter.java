/*
 * Requests per-period attendance statistics for the current child over a day, week or month and
 * hands the returned list to the view. The school and student ids come from the shared
 * ChildBean.getChildBean(), not from the caller, so results follow whatever child that returns.
 * The date type picks the endpoint and sets how the calendar pair is read: DAY and MONTH use only
 * the first calendar, while WEEK uses both. Only success reaches the view, because no branch
 * overrides onSimpleError.
 */
package com.prinetra.campus.component_check.presenter;

import android.content.Context;
import android.util.Pair;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.bean.CheckStatisticsDurationBean;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.http.CheckHttpSet;
import com.prinetra.campus.component_check.utils.CheckUtil;
import com.prinetra.campus.component_check.view.CheckStatisticsDurationView;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.List;

public class CheckStatisticsDurationPresenter extends BasePresent<CheckStatisticsDurationView> {

    public void check_statistics_duration(Context context, CheckConstants.DateType dateType,
                                          CheckTypeBean checkTypeBean,
                                          Pair<Calendar, Calendar> calendarPair) {
        // A DAY query sends only calendarPair.first, formatted with TimeUtils.TIME_FORMAT_6.
        if (dateType == CheckConstants.DateType.DAY) {
            CheckHttpSet.check_statistics_duration_day(context, ChildBean.getChildBean().getSch_guid(),
                    ChildBean.getChildBean().getId(),
                    checkTypeBean.getL_type(),
                    TimeUtils.date2String(calendarPair.first.getTime(), TimeUtils.TIME_FORMAT_6),
                    new JsonDialogCallback<BaseBean<List<CheckStatisticsDurationBean>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<CheckStatisticsDurationBean>>> response) {
                            super.onSimpleSuccess(response);
                            // A response that arrives with no view attached is dropped.
                            if (view != null) {
                                view.onDurationSuccess(response.body().getExtraData());
                            }
                        }
                    });
        } else if (dateType == CheckConstants.DateType.WEEK) {
            // The week range runs from calendarPair.first to calendarPair.second, both in the day
            // format, so the pair must hold both ends.
            CheckHttpSet.check_statistics_duration_week(context, ChildBean.getChildBean().getSch_guid(),
                    ChildBean.getChildBean().getId(),
                    checkTypeBean.getL_type(),
                    TimeUtils.date2String(calendarPair.first.getTime(), TimeUtils.TIME_FORMAT_6),
                    TimeUtils.date2String(calendarPair.second.getTime(), TimeUtils.TIME_FORMAT_6),
                    new JsonDialogCallback<BaseBean<List<CheckStatisticsDurationBean>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<CheckStatisticsDurationBean>>> response) {
                            super.onSimpleSuccess(response);
                            if (view != null) {
                                view.onDurationSuccess(response.body().getExtraData());
                            }
                        }
                    });
        } else if (dateType == CheckConstants.DateType.MONTH) {
            // The month is taken from calendarPair.first in CheckUtil.TIME_FORMAT_1. A date type
            // other than DAY, WEEK or MONTH matches no branch and sends nothing.
            CheckHttpSet.check_statistics_duration_month(context, ChildBean.getChildBean().getSch_guid(),
                    ChildBean.getChildBean().getId(),
                    checkTypeBean.getL_type(),
                    TimeUtils.date2String(calendarPair.first.getTime(), CheckUtil.TIME_FORMAT_1),
                    new JsonDialogCallback<BaseBean<List<CheckStatisticsDurationBean>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<CheckStatisticsDurationBean>>> response) {
                            super.onSimpleSuccess(response);
                            if (view != null) {
                                view.onDurationSuccess(response.body().getExtraData());
                            }
                        }
                    });
        }

    }

}
