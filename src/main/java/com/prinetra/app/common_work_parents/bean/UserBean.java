package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A teacher or user as the user-info requests answer (tid is the teacher id notices carry).
 */
public class UserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String tid;
    private String name;
    private String head;

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }
}
