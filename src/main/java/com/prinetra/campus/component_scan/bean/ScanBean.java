package com.prinetra.campus.component_scan.bean;

import java.io.Serializable;

/**
 * What the server made of a scanned code: type "1" a student's code (bind), "2" a check-in device's code, with the
 * details in info.
 */
public class ScanBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private ScanDetailBean info;

    public String getType() {
        return type;
    }

    public ScanDetailBean getInfo() {
        return info;
    }
}
