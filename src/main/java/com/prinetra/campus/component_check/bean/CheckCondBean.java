package com.prinetra.campus.component_check.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The school's attendance filters: its kinds of attendance.
 */
public class CheckCondBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<CheckTypeBean> ltypes;

    public List<CheckTypeBean> getLtypes() {
        return ltypes;
    }
}
