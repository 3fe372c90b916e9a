/*
 * Loads a student's attendance records for a chosen type, period, status and date range and
 * reports the outcome to the attached view. A DAY query first asks the server whether the student
 * was on leave that day and, if so, reports leave instead of loading records. Other date types go
 * straight to the record list. On success the view receives the list after each record is
 * initialised, and a failure in either request ends in onRecordListFailure.
 */
package com.prinetra.campus.component_check.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.bean.CheckDurationBean;
import com.prinetra.campus.component_check.bean.CheckRecordBean;
import com.prinetra.campus.component_check.bean.CheckRecordListBean;
import com.prinetra.campus.component_check.bean.CheckStatusBean;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.prinetra.campus.component_check.constants.CheckConstants;
import com.prinetra.campus.component_check.http.CheckHttpSet;
import com.prinetra.campus.component_check.view.CheckRecordView;
import com.lzy.okgo.model.Response;

import java.util.Calendar;
import java.util.Map;

public class CheckRecordPresenter extends BasePresent<CheckRecordView> {

    public void check_isleave(Context context, CheckConstants.DateType dateType, String schguid,
                              String stuid, CheckTypeBean checkTypeBean,
                              CheckDurationBean checkDurationBean,
                              CheckStatusBean checkStatusBean, Calendar startCal, Calendar endCal,
                              int action) {
        // Only a DAY query is checked for leave, and only startCal's date is sent. endCal is
        // carried along for check_record_list.
        if (dateType == CheckConstants.DateType.DAY) {
            CheckHttpSet.check_isleave(context, schguid, stuid,
                    TimeUtils.date2String(startCal.getTime(), TimeUtils.TIME_FORMAT_6),
                    new JsonDialogCallback<BaseBean<Map<String, String>>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleSuccess(response);
                            // TextUtils.equals treats a missing "qingjia" entry as not equal to
                            // "1", so the records are loaded as usual. A value of "1" stops here
                            // without loading any record.
                            if (TextUtils.equals(response.body().getExtraData().get("qingjia"), "1")) {
                                if (view != null) {
                                    view.onLeaveResult();
                                }
                            } else {
                                check_record_list(context, schguid, stuid, checkTypeBean,
                                        checkDurationBean, checkStatusBean, startCal, endCal, action);
                            }
                        }

                        @Override
                        public void onSimpleError(Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleError(response);
                            if (view != null) {
                                // A failed leave check is reported with the same call as a failed
                                // record load.
                                view.onRecordListFailure();
                            }
                        }
                    });
        } else {
            // WEEK, MONTH and any other date type skip the leave check.
            check_record_list(context, schguid, stuid, checkTypeBean,
                    checkDurationBean, checkStatusBean, startCal, endCal, action);
        }

    }


    public void check_record_list(Context context, String schguid,
                                  String stuid, CheckTypeBean checkTypeBean,
                                  CheckDurationBean checkDurationBean,
                                  CheckStatusBean checkStatusBean, Calendar startCal,
                                  Calendar endCal,
                                  int action) {
        // Maps the selections onto the query: the type's l_type becomes ltype, the period id
        // becomes timeid, the status id becomes defineid, and action becomes stype as a decimal
        // string, so 3 gives "3". All three beans are read before the request is built, so none
        // may be null.
        CheckHttpSet.check_record_list(context, schguid, stuid, checkTypeBean.getL_type(),
                checkDurationBean.getId(),
                checkStatusBean.getId(),
                TimeUtils.date2String(startCal.getTime(), TimeUtils.TIME_FORMAT_6),
                TimeUtils.date2String(endCal.getTime(), TimeUtils.TIME_FORMAT_6),
                String.valueOf(action),
                new JsonDialogCallback<BaseBean<CheckRecordListBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CheckRecordListBean>> response) {
                        super.onSimpleSuccess(response);
                        CheckRecordListBean checkRecordListBean = response.body().getExtraData();
                        // Every record gets init() before the view sees the list.
                        for (CheckRecordBean data : checkRecordListBean.getInfo()) {
                            data.init();
                        }
                        // The view is checked for null before each call, so a response that
                        // arrives with no view attached is dropped.
                        if (view != null) {
                            view.onRecordListSuccess(checkRecordListBean);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<CheckRecordListBean>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            view.onRecordListFailure();
                        }
                    }
                });
    }

}
