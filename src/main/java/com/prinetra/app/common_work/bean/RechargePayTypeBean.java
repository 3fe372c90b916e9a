package com.prinetra.app.common_work.bean;

/**
 * A payment channel offered for a payment: its icon and its type ("1" Alipay, "2" WeChat).
 */
public class RechargePayTypeBean {
    private int resourse;
    private String type;

    public int getResourse() {
        return resourse;
    }

    public void setResourse(int resourse) {
        this.resourse = resourse;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
