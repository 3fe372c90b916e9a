package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A banner on the campus home; inapp "0" opens addr in the system browser.
 */
public class HomeBannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String addr;
    private String img;
    private String inapp;

    public String getAddr() {
        return addr;
    }

    public String getImg() {
        return img;
    }

    public String getInapp() {
        return inapp;
    }
}
