package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The images of a notice (informId): the paths the notice screens put into Notice.setImg.
 */
public class NoticeImgBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String informId;
    private List<String> img;

    public String getInformId() {
        return informId;
    }

    public List<String> getImg() {
        return img;
    }
}
