package com.prinetra.app.common_work.bean;

/**
 * A Hikvision camera of the school: its index code (matched against the device serial) and
 * whether it is online (1).
 */
public class HkCameraBean {
    private String indexCode;
    private int online;

    public String getIndexCode() {
        return indexCode;
    }

    public int getOnline() {
        return online;
    }
}
