package com.prinetra.campus.component_leave.bean;

import java.io.Serializable;

/**
 * A card swipe of the child while on leave: name, swipe time (seconds) and what it means.
 */
public class UpdateInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String stu_name;
    private String swipecard_time;
    private String msg;

    public String getStu_name() {
        return stu_name;
    }

    public String getSwipecard_time() {
        return swipecard_time;
    }

    public String getMsg() {
        return msg;
    }
}
