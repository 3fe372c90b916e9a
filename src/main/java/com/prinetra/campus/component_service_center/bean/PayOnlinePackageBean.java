package com.prinetra.campus.component_service_center.bean;

import java.io.Serializable;

/**
 * The package the school sets for opening or renewing: its id, price, discounted price and end date.
 */
public class PayOnlinePackageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ssp_guid;
    private String ssp_charge;
    private String ssp_charge_discount;
    private String end_date;

    public String getSsp_guid() {
        return ssp_guid;
    }

    public String getSsp_charge() {
        return ssp_charge;
    }

    public String getSsp_charge_discount() {
        return ssp_charge_discount;
    }

    public String getEnd_date() {
        return end_date;
    }

}
