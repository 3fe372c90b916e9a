package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * The file address of a past exam paper.
 */
public class ExamOldUrlBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String data;

    public String getData() {
        return data;
    }
}
