package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * A page of practices and the total count.
 */
public class ExamPracticeListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String count;
    private String data;

    public String getCount() {
        return count;
    }

    public String getData() {
        return data;
    }
}
