package com.prinetra.campus.component_scan.bean;

import java.io.Serializable;

/**
 * The details of a scanned code: the student, class and school of a student's code, or the device code of a
 * check-in device.
 */
public class ScanDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String stu_name;
    private String class_guid;
    private String sch_guid;
    private String class_name;
    private String sch_name;
    private String devcode;

    public String getStu_name() {
        return stu_name;
    }

    public String getClass_guid() {
        return class_guid;
    }

    public String getSch_guid() {
        return sch_guid;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSch_name() {
        return sch_name;
    }

    public String getDevcode() {
        return devcode;
    }
}
