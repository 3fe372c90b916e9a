package com.prinetra.campus.component_service_center.bean;

import java.io.Serializable;

/**
 * The order of a 学护卡 opening: package name, child, phone and time (seconds).
 */
public class XuehuResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String order_name;
    private String stu_name;
    private String order_phone;
    private String order_time;

    public String getOrder_name() {
        return order_name;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getOrder_phone() {
        return order_phone;
    }

    public String getOrder_time() {
        return order_time;
    }

}
