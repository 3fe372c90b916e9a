/*
 * Carries the seven values of one WeChat pay order as strings. Each field has a setter, so an
 * order can be built in code as well as filled by a parser.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A WeChat pay order (the fields the pay request needs).
 */
public class WechatPayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The setters store what they are given, null or empty included, with no check.
     */
    private String nonce_str;
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * timestamp is kept as text, so any numeric use means parsing it first.
     */
    private String timestamp;
    private String appid;

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
