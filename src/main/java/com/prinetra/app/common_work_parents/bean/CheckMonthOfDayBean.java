package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * One attendance record of a day: its status name and time (ftime, seconds).
 */
public class CheckMonthOfDayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ftime;
    private String status_name;

    public String getFtime() {
        return ftime;
    }

    public String getStatus_name() {
        return status_name;
    }
}
