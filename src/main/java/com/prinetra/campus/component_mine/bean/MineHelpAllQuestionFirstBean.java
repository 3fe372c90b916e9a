package com.prinetra.campus.component_mine.bean;

/**
 * A top node of the all-questions tree: the group's title and the group; unfolded shows its questions.
 */
public class MineHelpAllQuestionFirstBean {
    private String title;
    private MineHelpHeaderQuestionListBean mineHelpHeaderQuestionListBean;
    private boolean open;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MineHelpHeaderQuestionListBean getMineHelpHeaderQuestionListBean() {
        return mineHelpHeaderQuestionListBean;
    }

    public void setMineHelpHeaderQuestionListBean(MineHelpHeaderQuestionListBean mineHelpHeaderQuestionListBean) {
        this.mineHelpHeaderQuestionListBean = mineHelpHeaderQuestionListBean;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
