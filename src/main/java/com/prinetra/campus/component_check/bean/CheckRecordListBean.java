package com.prinetra.campus.component_check.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The card swipes of a period, newest first.
 */
public class CheckRecordListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<CheckRecordBean> info = new ArrayList<>();

    public List<CheckRecordBean> getInfo() {
        return info;
    }
}
