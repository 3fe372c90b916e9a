/*
 * Holds a banner's img and url as read-only strings; each stays null if never filled.
 */
package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * A banner of the classroom home.
 */
public class ClassroomBannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
