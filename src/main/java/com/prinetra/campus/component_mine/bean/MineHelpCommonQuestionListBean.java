package com.prinetra.campus.component_mine.bean;

/**
 * A help question: its title and the web page that answers it.
 */
public class MineHelpCommonQuestionListBean {
    private String id;
    private String title;
    private String detail_url;

    public String getTitle() {
        return title;
    }

    public String getDetail_url() {
        return detail_url;
    }
}
