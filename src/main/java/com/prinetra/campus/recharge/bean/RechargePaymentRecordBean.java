/*
 * Serializable payment record rendered by the payment history list. It holds raw server strings,
 * and its getters derive display text on each call, with both time-based ones working from
 * pay_time.
 */
package com.prinetra.campus.recharge.bean;

import com.prinetra.baselibrary.utils.TimeUtils;

import java.io.Serializable;

public class RechargePaymentRecordBean implements Serializable {
    private static final long serialVersionUID = -786699277568249100L;

    private String class_name;
    private String stu_name;
    private String sch_name;
    private String pay_time;
    private String pay_order_num;
    private String cf_title;
    private String cf_money;
    /**
     * The stored _show fields are not what the getters return; each getter recomputes from
     * cf_money, pay_time or cf_title.
     */
    private String cf_money_show;
    private String cf_time_show;
    private String cf_title_show;

    public String getCf_money_show() {
        return "¥" + cf_money;
    }

    public String getCf_time_show(){
        // Formats pay_time rather than a cf_time field, as epoch seconds times 1000; null gives
        // empty text. The history screen shows this as the payment time row.
        return pay_time != null ? TimeUtils.millis2String(Long.valueOf(pay_time) * 1000) : "";
    }

    public String getCf_title_show(){
        // Prefixes cf_title with pay_time in TIME_FORMAT_7, joined with no separator; a null time
        // leaves only the title.
        return (pay_time != null ? TimeUtils.millis2String(Long.valueOf(pay_time) * 1000, TimeUtils.TIME_FORMAT_7) : "")  + cf_title;
    }


    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    private String pay_method;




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

    public String getSch_name() {
        return sch_name;
    }

    public void setSch_name(String sch_name) {
        this.sch_name = sch_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_order_num() {
        return pay_order_num;
    }

    public void setPay_order_num(String pay_order_num) {
        this.pay_order_num = pay_order_num;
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
}
