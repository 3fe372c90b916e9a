/*
 * Carries one student's service status and formats its expiry for display. The label is chosen by
 * isvip, and the etime seconds are turned into a yyyy.MM.dd date.
 */
package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.utils.TimeUtils;
import com.tornetec.besttimer.pluginwidget.utils.DataUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ServiceCheckBean {
    private String stu_guid;
    private String stu_name;
    private String class_name;
    private String etime;
    private String isvip;
    private String expire_days;
    private String stu_head;

    public String getStu_guid() {
        return stu_guid;
    }

    /**
     * Only isvip "1" gets the plain label; any other value, including null, gets the trial label.
     * etime is read as seconds and multiplied by 1000 before formatting in the default locale.
     */
    public String getEffectiveTime(){
        if(TextUtils.equals(isvip, "1"))
            return "有效期至："+TimeUtils.millis2String(DataUtil.strToLong(etime)*1000, new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
        else
            return "体验有效期至："+TimeUtils.millis2String(DataUtil.strToLong(etime)*1000, new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
    }

    public String getEtime() {
        return etime;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getClass_name() {
        return class_name;
    }

    /**
     * Plain concatenation: "3" gives "3天过期", and a null expire_days gives "null天过期".
     */
    public String getOverTime(){
        return expire_days + "天过期";
    }

    public String getExpire_days() {
        return expire_days;
    }

    public String getStu_head() {
        return stu_head;
    }
}
