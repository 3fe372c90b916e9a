package com.prinetra.campus.component_check.bean;

import java.io.Serializable;

/**
 * An attendance state (normal, late...) of an attendance time; id "" means all.
 */
public class CheckStatusBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public CheckStatusBean(String id, String name) {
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
