package com.prinetra.app.common_work.bean;

/**
 * The address of the page that shows where a school bus is.
 */
public class TraceH5Bean {
    private String h5url;

    public String getH5url() {
        return h5url;
    }
}
