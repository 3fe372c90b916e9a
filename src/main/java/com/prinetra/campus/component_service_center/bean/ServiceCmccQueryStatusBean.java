package com.prinetra.campus.component_service_center.bean;

import java.io.Serializable;

/**
 * How far a child's China Mobile opening has got: progress "1" pending, "2" opened, "3" may be opened again.
 */
public class ServiceCmccQueryStatusBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String stu_id;
    private String progress;

    public String getStu_id() {
        return stu_id;
    }

    public String getProgress() {
        return progress;
    }

}
