package com.prinetra.campus.component_consumption.bean;

import java.io.Serializable;

/**
 * Spending and top-up of one period (a day, week or month from bdate to edate, yyyy-MM-dd), with the labels the lists and chart show.
 */
public class ConSumptionStatisticListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String bdate;
    private String edate;
    private String xf_zong;
    private String cz_zong;
    private String r_times;
    private String showtime;
    private String showtime_s;

    public String getBdate() {
        return bdate;
    }

    public String getEdate() {
        return edate;
    }

    public String getXf_zong() {
        return xf_zong;
    }

    public String getCz_zong() {
        return cz_zong;
    }

    public String getR_times() {
        return r_times;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getShowtime_s() {
        return showtime_s;
    }

    public void setShowtime_s(String showtime_s) {
        this.showtime_s = showtime_s;
    }

}
