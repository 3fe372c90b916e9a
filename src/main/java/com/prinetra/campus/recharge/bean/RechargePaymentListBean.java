/*
 * Serializable list entry for a payable fee, filled from JSON through Gson. The four core fields
 * accept either of two key names. The *_show getters compute display text from those fields
 * instead of returning the matching stored fields, and status defaults to "0" when absent.
 */
package com.prinetra.campus.recharge.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.TimeUtils;

import java.io.Serializable;

public class RechargePaymentListBean implements Serializable {
    private static final long serialVersionUID = 8745248321406390648L;

    /**
     * Gson writes this field as "fee_id" and reads it from either "fee_id" or "cf_guid"; the three
     * annotated fields below follow the same pattern.
     */
    @SerializedName(value ="fee_id", alternate ={"cf_guid"})
    private String cf_guid;
    @SerializedName(value ="fee_name", alternate ={"cf_title"})
    private String cf_title;
    @SerializedName(value ="fee_money", alternate ={"cf_money"})
    private String cf_money;
    @SerializedName(value ="insert_time", alternate ={"cf_time"})
    private String cf_time;

    private String pay_status;

    public String getPay_order_num() {
        return pay_order_num;
    }

    public void setPay_order_num(String pay_order_num) {
        this.pay_order_num = pay_order_num;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    private String pay_order_num;
    private String pay_time;

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getStu_name() {
        return stu_name;
    }

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public String getStu_guid() {
        return stu_guid;
    }

    public void setStu_guid(String stu_guid) {
        this.stu_guid = stu_guid;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getIs_expire() {
        return is_expire;
    }

    public void setIs_expire(String is_expire) {
        this.is_expire = is_expire;
    }

    private String expire_time;
    private String is_expire;

    public String getCf_order_num() {
        return cf_order_num;
    }

    public void setCf_order_num(String cf_order_num) {
        this.cf_order_num = cf_order_num;
    }

    public String getCf_pay_type() {
        return cf_pay_type;
    }

    public void setCf_pay_type(String cf_pay_type) {
        this.cf_pay_type = cf_pay_type;
    }

    private String cf_order_num;
    private String cf_pay_type;
    private String stu_guid;
    private String grade_name;
    private String class_name;


    private String stu_name;

    /**
     * The money, time and title _show fields are never returned, because their getters compute
     * from cf_money, cf_time and cf_title. Only cf_userinfo_show is read and written as stored.
     */
    private String cf_money_show;
    private String cf_time_show;
    private String cf_userinfo_show;
    private String cf_title_show;

    public String getCf_money_show() {
        // Prefixes the raw amount, so "12.50" shows as "¥12.50".
        return "¥"+ cf_money;
    }

    public String getCf_time_show() {
        // EmptyUtils guards both null and empty; otherwise cf_time is read as epoch seconds and
        // multiplied by 1000 for TimeUtils.
        return  EmptyUtils.isNotEmpty(cf_time) ? TimeUtils.millis2String(Long.valueOf(cf_time) * 1000) : "";
    }

    public String getCf_userinfo_show() {
        return cf_userinfo_show;
    }

    public void setCf_userinfo_show(String cf_userinfo_show) {
        this.cf_userinfo_show = cf_userinfo_show;
    }

    public String getCf_title_show() {
        // Returns the plain title; unlike the detail and record beans, no date prefix is added.
        return cf_title;
    }

    public String getCf_guid() {
        return cf_guid;
    }

    public void setCf_guid(String cf_guid) {
        this.cf_guid = cf_guid;
    }

    public String getCf_title() {
        return cf_title;
    }

    public void setCf_title(String cf_title) {
        this.cf_title = cf_title;
    }

    public String getCf_money() {
        return cf_money;
    }

    public void setCf_money(String cf_money) {
        this.cf_money = cf_money;
    }

    public String getCf_time() {
        return cf_time;
    }

    public void setCf_time(String cf_time) {
        this.cf_time = cf_time;
    }

    public String getPay_status() {
        // A null status reads as "0", the same default RechargePaymentDetailBean uses.
        return pay_status != null ? pay_status : "0";
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

}
