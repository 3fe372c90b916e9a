/*
 * Holds a school's id and name, set once in the constructor; with no setters, an instance never
 * changes afterwards.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A school the parent picked.
 */
public class SelectSchoolBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public SelectSchoolBean(String id, String name) {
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
