package com.prinetra.app.common_work_parents.bean.NumBean;

import java.io.Serializable;

/**
 * The order number a pay query answers with.
 */
public class NumBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String num;

    public String getNum() {
        return num;
    }
}
