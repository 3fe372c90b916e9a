/*
 * Holds one student card swipe tied to leave and formats it for display; swipecard_time is a
 * seconds timestamp string, multiplied by 1000 before TimeUtils formats it.
 */
package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;

public class LeaveCheckBean {

    private String stu_guid;
    private String stu_name;
    private String swipecard_time;
    private String type_inout;


    /**
     * 用于显示的方法
     */

    public String getDetailShow() {
        // type_inout equal to "1" selects the arriving wording; any other value, including null,
        // selects the leaving wording.
        return String.format("%s %s %s", stu_name, TimeUtils.millis2String(DataUtils.str2Long(swipecard_time) * 1000L, TimeUtils.TIME_FORMAT_1), TextUtils.equals(type_inout, "1") ? "请假刷卡到校" : "请假刷卡出校");

    }

    public String getTimeShow() {
        return TimeUtils.getTimeFormatText(DataUtils.str2Long(swipecard_time) * 1000L);
    }

    public String getStu_guid() {
        return stu_guid;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getSwipecard_time() {
        return swipecard_time;
    }

    public String getType_inout() {
        return type_inout;
    }
}
