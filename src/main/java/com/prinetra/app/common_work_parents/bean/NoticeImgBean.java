package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * An image attached to a notice.
 */
public class NoticeImgBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }
}
