package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * A row of a classroom search list.
 */
public class CommonClassroomItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }
}
