package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An image attached to a notice.
 */
public class NoticeImgBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String informId;
    private List<String> img;

    public String getUrl() {
        return url;
    }

    public String getInformId() {
        return informId;
    }

    public List<String> getImg() {
        return img;
    }
}
