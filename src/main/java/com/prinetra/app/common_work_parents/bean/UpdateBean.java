package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The newest app version: code is the version code, content lines are split by "#".
 */
public class UpdateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ver;
    private String content;
    private String code;
    private String addr;

    public String getVer() {
        return ver;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }

    public String getAddr() {
        return addr;
    }
}
