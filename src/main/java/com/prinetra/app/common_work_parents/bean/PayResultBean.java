package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * An order paid or to be paid; pay_time is in seconds.
 */
public class PayResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String order_num;
    private String pay_time;

    public String getOrder_num() {
        return order_num;
    }

    public String getPay_time() {
        return pay_time;
    }
}
