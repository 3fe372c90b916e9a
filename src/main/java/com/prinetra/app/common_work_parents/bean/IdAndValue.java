package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * An id with the text shown for it (a province, a city, a class, a school found by name).
 */
public class IdAndValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String value;
    private String name;

    public IdAndValue(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /** The name a search answer carries; a pair built locally has only its value. */
    public String getName() {
        return name != null ? name : value;
    }

    /** What a plain text list shows. */
    @Override
    public String toString() {
        return getName();
    }
}
