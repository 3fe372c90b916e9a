package com.prinetra.campus.component_mine.bean;

/**
 * A feedback type: the code sent with the feedback and the name shown.
 */
public class MineHelpQuestionTypeBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
