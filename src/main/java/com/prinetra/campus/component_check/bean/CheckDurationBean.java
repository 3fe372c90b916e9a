package com.prinetra.campus.component_check.bean;

import java.io.Serializable;

/**
 * An attendance time of the school (morning, afternoon...); id "" means all.
 */
public class CheckDurationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public CheckDurationBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
