package com.prinetra.campus.component_service_center.bean;

import java.io.Serializable;

/**
 * The monthly price of an operator package (China Mobile or the 学护卡), as the open screen shows it.
 */
public class PayMoneyBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String money;

    public String getMoney() {
        return money;
    }

}
