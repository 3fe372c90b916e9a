/*
 * Holds three text totals with getters only. Without setters, the values stay null unless filled
 * through reflection or deserialization.
 */
package com.prinetra.campus.component_consumption.bean;

import java.io.Serializable;

/**
 * Totals of a period: number of records, spending and top-up.
 */
public class ConSumptionStatisticTotalCountBean implements Serializable {
    /**
     * Fixed so that serialized copies stay readable.
     */
    private static final long serialVersionUID = 1L;
    private String r_times;
    private String xf_num;
    private String cz_num;

    public String getR_times() {
        return r_times;
    }

    public String getXf_num() {
        return xf_num;
    }

    public String getCz_num() {
        return cz_num;
    }

}
