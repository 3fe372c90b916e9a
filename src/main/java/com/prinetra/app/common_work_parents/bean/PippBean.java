/*
 * Holds a single detail string that has a getter and no setter.
 */
package com.prinetra.app.common_work_parents.bean;

public class PippBean {
    private String detail;

    public String getDetail() {
        return detail;
    }
}
