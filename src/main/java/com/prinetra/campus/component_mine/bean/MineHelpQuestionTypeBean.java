package com.prinetra.campus.component_mine.bean;

/**
 * A feedback type: the code sent with the feedback and the name shown.
 */
public class MineHelpQuestionTypeBean {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
