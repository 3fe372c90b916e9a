package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The money on the child's card; onlinechg "1" when it may be topped up online.
 */
public class RechargeCardMoneyBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cm_money;
    private String onlinechg;

    public String getCm_money() {
        return cm_money;
    }

    public String getOnlinechg() {
        return onlinechg;
    }
}
