package com.prinetra.app.common_work.bean;

/**
 * One notice shown before an account is cancelled: its number, title and detail.
 */
public class CancelAccount {
    private String num;
    private String title;
    private String mini;

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getMini() {
        return mini;
    }
}
