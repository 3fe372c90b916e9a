package com.prinetra.app.common_work.bean;

/**
 * A news column of the school.
 */
public class NewsColumnBean {
    private String col_guid;
    private String col_name;

    public String getCol_guid() {
        return col_guid;
    }

    public String getCol_name() {
        return col_name;
    }
}
