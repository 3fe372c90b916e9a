package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A bus check-in record of the child.
 */
public class BusCheckBean implements Serializable {
    private static final long serialVersionUID = 1L;



}
