/*
 * Read-only holder for one news item. There are no setters or constructor arguments, so fields
 * stay null, and type stays 0, unless something else fills them.
 */
package com.prinetra.app.common_work.bean;

import java.util.List;

/**
 * A news item of a column.
 */
public class NewsCommonBean {
    private String news_guid;
    private String title;
    /**
     * Can hold several title images, and is null unless it has been set.
     */
    private List<String> title_img;
    private String news_desc;
    private String insert_time;
    private int type;

    public String getNews_guid() {
        return news_guid;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTitle_img() {
        return title_img;
    }

    public String getNews_desc() {
        return news_desc;
    }

    public int getType() {
        return type;
    }

    public String getInsert_time() {
        return insert_time;
    }
}
