package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The web page a message opens.
 */
public class MessageH5UrlBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String h5deturl;

    public String getH5deturl() {
        return h5deturl;
    }
}
