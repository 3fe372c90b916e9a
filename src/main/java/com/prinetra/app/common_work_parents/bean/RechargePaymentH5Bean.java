package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The web page of a card payment.
 */
public class RechargePaymentH5Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String payurl;

    public String getPayurl() {
        return payurl;
    }
}
