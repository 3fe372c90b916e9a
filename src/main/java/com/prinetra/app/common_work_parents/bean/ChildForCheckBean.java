/*
 * Write-only carrier for stu_name, stu_guid, kt_status and sch_guid. No getter reads these back,
 * so they leave the object only through serialization or reflection.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The child a message check is about.
 */
public class ChildForCheckBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String stu_name;
    private String stu_guid;
    private String kt_status;
    private String sch_guid;

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public void setStu_guid(String stu_guid) {
        this.stu_guid = stu_guid;
    }

    public void setKt_status(String kt_status) {
        this.kt_status = kt_status;
    }

    public void setSch_guid(String sch_guid) {
        this.sch_guid = sch_guid;
    }
}
