package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The last known position of a bus.
 */
public class BusLocBean implements Serializable {
    private static final long serialVersionUID = 1L;



}
