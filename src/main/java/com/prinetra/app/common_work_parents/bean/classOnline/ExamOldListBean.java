package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;
import java.util.List;

/**
 * A page of past exam papers and the total count.
 */
public class ExamOldListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ExamOldBean> data;
    private String count;

    public List<ExamOldBean> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }
}
