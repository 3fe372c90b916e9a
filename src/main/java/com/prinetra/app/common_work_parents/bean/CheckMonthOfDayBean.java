package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * One attendance record of a day; ftime is in seconds.
 */
public class CheckMonthOfDayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ftime;

    public String getFtime() {
        return ftime;
    }
}
