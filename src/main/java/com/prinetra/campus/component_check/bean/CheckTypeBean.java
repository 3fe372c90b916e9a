package com.prinetra.campus.component_check.bean;

import java.io.Serializable;

/**
 * A kind of attendance: l_type "1" school gate, "2" classroom, "3" school bus.
 */
public class CheckTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String l_type;
    private String name;

    public CheckTypeBean(String l_type, String name) {
        this.l_type = l_type;
        this.name = name;
    }

    /** The school gate attendance, which the statistics show first. */
    public static CheckTypeBean schoolBean() {
        return new CheckTypeBean("1", "进出校");
    }

    public String getL_type() {
        return l_type;
    }

    public String getName() {
        return name;
    }
}
