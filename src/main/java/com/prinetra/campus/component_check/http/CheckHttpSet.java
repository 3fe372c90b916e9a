/*
 * Wraps each attendance endpoint in one static method that builds an OkGo GET request, tags it,
 * adds the given strings as query parameters and enqueues it with the caller's callback. No method
 * returns a value or keeps state. The response reaches the callback asynchronously, parsed as a
 * BaseBean around the bean, list or string map that the method's generic type names. The
 * presenters pass their Context as the tag, so requests made with the same Context share a tag.
 * The parameter names are fixed keys and must match what the server reads.
 */
package com.prinetra.campus.component_check.http;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.campus.component_check.bean.CheckCondBean;
import com.prinetra.campus.component_check.bean.CheckDurationBean;
import com.prinetra.campus.component_check.bean.CheckRecordListBean;
import com.prinetra.campus.component_check.bean.CheckStatisticsDurationBean;
import com.prinetra.campus.component_check.bean.CheckStatusBean;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;
import java.util.Map;

/**
 * Every method below is static, needs no instance and uses no inherited member.
 */
public class CheckHttpSet extends HttpSet {


    /**
     * 获取考勤条件
     *
     * @param tag
     * @param schguid
     * @param istoday
     * @param callback
     */
    public static void check_cond(Object tag, String schguid, String istoday, Callback<BaseBean<CheckCondBean>> callback) {
        // OkGo can cancel together all requests that share this tag. schguid and istoday are sent
        // as given, with no checking here.
        OkGo.<BaseBean<CheckCondBean>>get(HttpConstants.GET_CHECK_COND)
                .tag(tag)
                .params("schguid", schguid)
                .params("istoday", istoday)
                .execute(callback);
    }

    /**
     * 获取考勤类型列表
     *
     * @param tag
     * @param schguid
     * @param callback
     */
    public static void check_type(Object tag, String schguid, Callback<BaseBean<List<CheckTypeBean>>> callback) {
        // Only the school id is sent. The l_type of a CheckTypeBean is what the presenters later
        // pass as ltype to the record and statistics calls.
        OkGo.<BaseBean<List<CheckTypeBean>>>get(HttpConstants.GET_CHECK_TYPE_LIST)
                .tag(tag)
                .params("schguid", schguid)
                .execute(callback);
    }

    /**
     * 获取考勤时间段列表
     *
     * @param tag
     * @param schguid
     * @param ltype
     * @param istoday
     * @param callback
     */
    public static void check_duration(Object tag, String schguid,
                                      String ltype, String istoday, Callback<BaseBean<List<CheckDurationBean>>> callback) {
        // ltype narrows the periods to one attendance type. CheckRecordPresenter sends a
        // CheckDurationBean id as timeid when it loads records.
        OkGo.<BaseBean<List<CheckDurationBean>>>get(HttpConstants.GET_CHECK_DURATION_LIST)
                .tag(tag)
                .params("schguid", schguid)
                .params("ltype", ltype)
                .params("istoday", istoday)
                .execute(callback);
    }

    /**
     * 获取考勤状态列表
     *
     * @param tag
     * @param schguid
     * @param timeid
     * @param istoday
     * @param callback
     */
    public static void check_status(Object tag, String schguid,
                                    String timeid, String istoday, Callback<BaseBean<List<CheckStatusBean>>> callback) {
        // Takes a period id as timeid. CheckRecordPresenter sends a CheckStatusBean id as defineid
        // when it loads records.
        OkGo.<BaseBean<List<CheckStatusBean>>>get(HttpConstants.GET_CHECK_STATUS_LIST)
                .tag(tag)
                .params("schguid", schguid)
                .params("timeid", timeid)
                .params("istoday", istoday)
                .execute(callback);
    }

    /**
     * 查询是否请假
     *
     * @param tag
     * @param schguid
     * @param stuid
     * @param cdate
     * @param callback
     */
    public static void check_isleave(Object tag, String schguid, String stuid,
                                     String cdate, Callback<BaseBean<Map<String, String>>> callback) {
        // Asks about leave for one student on the single date cdate. The answer arrives as a
        // string map, and CheckRecordPresenter treats a "qingjia" entry equal to "1" as leave.
        OkGo.<BaseBean<Map<String, String>>>get(HttpConstants.GET_CHECK_STATUS_ISLEAVE)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("cdate", cdate)
                .execute(callback);
    }

    /**
     * 考勤记录
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param timeid
     * @param defineid
     * @param bdate
     * @param edate
     * @param stype
     * @param callback
     */
    public static void check_record_list(Object tag, String schguid,
                                         String stuid, String ltype, String timeid,
                                         String defineid, String bdate, String edate,
                                         String stype, Callback<BaseBean<CheckRecordListBean>> callback) {
        // Sends eight filters in one query: school, student, type, period id, status id, a bdate
        // to edate range and stype. CheckRecordPresenter fills both dates from calendars in the
        // same format and fills stype from an int, so action 2 is sent as "2".
        OkGo.<BaseBean<CheckRecordListBean>>get(HttpConstants.GET_CHECK_RECORD_LIST)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("timeid", timeid)
                .params("defineid", defineid)
                .params("bdate", bdate)
                .params("edate", edate)
                .params("stype", stype)
                .execute(callback);
    }

    /**
     * 考勤记录统计-按天
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param cdate
     * @param callback
     */
    public static void check_statistics_general_day(Object tag, String schguid,
                                                    String stuid, String ltype,
                                                    String cdate, Callback<BaseBean<Map<String, String>>> callback) {
        // The day form sends one date, cdate. The week form takes a bdate and edate range and the
        // month form a single cmonth, so a caller must pick the variant that matches its date
        // type.
        OkGo.<BaseBean<Map<String, String>>>get(HttpConstants.GET_CHECK_STATISTICS_GENERAL_DAY)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("cdate", cdate)
                .execute(callback);
    }


    /**
     * 考勤记录统计-按周
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param bdate
     * @param edate
     * @param callback
     */
    public static void check_statistics_general_week(Object tag, String schguid,
                                                     String stuid, String ltype,
                                                     String bdate, String edate, Callback<BaseBean<Map<String, String>>> callback) {
        // The week needs both ends, bdate and edate. The presenters take them from the first and
        // second calendars of a pair.
        OkGo.<BaseBean<Map<String, String>>>get(HttpConstants.GET_CHECK_STATISTICS_GENERAL_WEEK)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("bdate", bdate)
                .params("edate", edate)
                .execute(callback);
    }

    /**
     * 考勤记录统计-按月
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param cmonth
     * @param callback
     */
    public static void check_statistics_general_month(Object tag, String schguid,
                                                    String stuid, String ltype,
                                                    String cmonth, Callback<BaseBean<Map<String, String>>> callback) {
        // The month is sent as one value, cmonth, rather than a range. The presenters format it
        // with CheckUtil.TIME_FORMAT_1 rather than the day format.
        OkGo.<BaseBean<Map<String, String>>>get(HttpConstants.GET_CHECK_STATISTICS_GENERAL_MONTH)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("cmonth", cmonth)
                .execute(callback);
    }

    /**
     * 考勤记录时间段统计-按天
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param cdate
     * @param callback
     */
    public static void check_statistics_duration_day(Object tag, String schguid,
                                                     String stuid, String ltype,
                                                     String cdate, Callback<BaseBean<List<CheckStatisticsDurationBean>>> callback) {
        // Takes the same parameters as the general day call, but the result is a list of
        // per-period statistics rather than a string map.
        OkGo.<BaseBean<List<CheckStatisticsDurationBean>>>get(HttpConstants.GET_CHECK_STATISTICS_DURATION_DAY)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("cdate", cdate)
                .execute(callback);
    }


    /**
     * 考勤记录时间段统计-按周
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param bdate
     * @param edate
     * @param callback
     */
    public static void check_statistics_duration_week(Object tag, String schguid,
                                                      String stuid, String ltype,
                                                      String bdate, String edate,
                                                      Callback<BaseBean<List<CheckStatisticsDurationBean>>> callback) {
        // Week form of the per-period statistics. As in check_statistics_general_week, bdate and
        // edate bound the range.
        OkGo.<BaseBean<List<CheckStatisticsDurationBean>>>get(HttpConstants.GET_CHECK_STATISTICS_DURATION_WEEK)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("bdate", bdate)
                .params("edate", edate)
                .execute(callback);
    }

    /**
     * 考勤记录时间段统计-按月
     * @param tag
     * @param schguid
     * @param stuid
     * @param ltype
     * @param cmonth
     * @param callback
     */
    public static void check_statistics_duration_month(Object tag, String schguid,
                                                       String stuid, String ltype,
                                                       String cmonth, Callback<BaseBean<List<CheckStatisticsDurationBean>>> callback) {
        // Month form of the per-period statistics, keyed by cmonth.
        // CheckStatisticsDurationPresenter chooses among this and the day and week forms.
        OkGo.<BaseBean<List<CheckStatisticsDurationBean>>>get(HttpConstants.GET_CHECK_STATISTICS_DURATION_MONTH)
                .tag(tag)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("ltype", ltype)
                .params("cmonth", cmonth)
                .execute(callback);
    }
}
