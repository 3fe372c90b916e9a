/*
 * Serializable model of one payment item's detail, holding raw server strings plus display
 * getters. The *_show getters derive text on each call. Epoch-second strings are turned into
 * milliseconds and formatted with TimeUtils, and the amount gets a ¥ prefix.
 */
package com.prinetra.campus.recharge.bean;

import com.prinetra.baselibrary.utils.TimeUtils;

import java.io.Serializable;

public class RechargePaymentDetailBean implements Serializable {
    private static final long serialVersionUID = -886438229369631242L;

    private String cf_guid;
    private String cf_title;
    private String cf_money;
    private String cf_time;
    private String notice;
    private String teacher_name;
    private String cf_money_dts;
    private String pay_status;
    private String pay_time;
    private String pay_type;

    public String getPay_order_num() {
        return pay_order_num;
    }

    public void setPay_order_num(String pay_order_num) {
        this.pay_order_num = pay_order_num;
    }

    private String pay_order_num;

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCf_time_show(){
        // Null gives empty text. Any other value must parse as a long of seconds, so "1600000000"
        // becomes 1600000000000 ms before formatting.
        return cf_time != null ? TimeUtils.millis2String(Long.valueOf(cf_time) * 1000) : "";
    }

    public String getPay_time_show(){
        // Unlike the cf_time getters, an empty pay_time also yields empty text instead of reaching
        // Long.valueOf.
        return pay_time != null && !pay_time.isEmpty() ? TimeUtils.millis2String(Long.valueOf(pay_time) * 1000) : "";
    }

    public String getCf_money_show(){
        return "¥" + cf_money;
    }

    public String getCf_title_show(){
        // Prefixes the title with cf_time in TIME_FORMAT_7, joined with no separator; a null time
        // leaves only the title.
        return (cf_time != null ? TimeUtils.millis2String(Long.valueOf(cf_time) * 1000, TimeUtils.TIME_FORMAT_7) : "")  + cf_title;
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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getCf_money_dts() {
        return cf_money_dts;
    }

    public void setCf_money_dts(String cf_money_dts) {
        this.cf_money_dts = cf_money_dts;
    }

    public String getPay_status() {
        // A missing status reads as "0", so callers never get null.
        return pay_status != null ? pay_status : "0";
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }


    /**
     * Name/fee pair; as a non-static inner class it can only be created through an enclosing
     * RechargePaymentDetailBean instance.
     */
    public class PaymentDetailKeyValueBean {
        private String name;



        private String fee;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
