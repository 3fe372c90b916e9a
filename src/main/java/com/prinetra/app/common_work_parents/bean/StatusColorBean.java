package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The colour a status name is shown in.
 */
public class StatusColorBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type_name;
    private String state_color;

    public String getType_name() {
        return type_name;
    }

    public String getState_color() {
        return state_color;
    }
}
