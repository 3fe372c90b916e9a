package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The id a remade-card order is saved under.
 */
public class IdBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String c_guid;

    public String getC_guid() {
        return c_guid;
    }
}
