package com.prinetra.campus.component_leave.bean;

import java.io.Serializable;

/**
 * One side's check of a leave request (teacher or parent): who, when (seconds) and what was said.
 */
public class CheckInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String check_time;
    private String re_content;

    public String getName() {
        return name;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getRe_content() {
        return re_content;
    }
}
