package com.prinetra.campus.component_mine.bean;

import java.util.List;

/**
 * A group of help questions under one module name.
 */
public class MineHelpHeaderQuestionListBean {
    private String mod_name;
    private List<MineHelpCommonQuestionListBean> list;

    public String getMod_name() {
        return mod_name;
    }

    public List<MineHelpCommonQuestionListBean> getList() {
        return list;
    }
}
