/*
 * Carries a card id and status as strings, set only reflectively since there are no setters or
 * constructor.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A child's card status after a change.
 */
public class StatusBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
