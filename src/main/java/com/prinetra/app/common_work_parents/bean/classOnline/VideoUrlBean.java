package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * The play address of a video.
 */
public class VideoUrlBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }
}
