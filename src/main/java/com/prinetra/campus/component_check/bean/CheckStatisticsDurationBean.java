package com.prinetra.campus.component_check.bean;

import java.io.Serializable;

/**
 * Swipes of one attendance time (kqtime_name, in or out) in one state, and the days without one.
 */
public class CheckStatisticsDurationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String kqtime_name;
    private String type_inout;
    private String define_name;
    private String kq_num;
    private String wsk_num;

    public String getKqtime_name() {
        return kqtime_name;
    }

    public String getType_inout() {
        return type_inout;
    }

    public String getDefine_name() {
        return define_name;
    }

    public String getKq_num() {
        return kq_num;
    }

    public String getWsk_num() {
        return wsk_num;
    }
}
