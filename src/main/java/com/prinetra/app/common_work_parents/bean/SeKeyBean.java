package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The key the next encrypted request is made with (GET_SE_KEY).
 */
public class SeKeyBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;

    public String getKey() {
        return key;
    }
}
