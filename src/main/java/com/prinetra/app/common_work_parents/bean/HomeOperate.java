package com.prinetra.app.common_work_parents.bean;

/**
 * An entry of the home grid: either a local icon and label (resource ids) or a server icon address and label text.
 * work() is what a tap does.
 */
public abstract class HomeOperate {
    public String op_id;
    public int operateIcon;
    public int operateText;
    public String operateIconUrl;
    public String operateTextStr;
    private String inapp;
    private String is_h5;
    private String url;

    public HomeOperate(String op_id, int operateIcon, int operateText) {
        this.op_id = op_id;
        this.operateIcon = operateIcon;
        this.operateText = operateText;
    }

    public HomeOperate(String op_id, String operateIconUrl, String operateTextStr) {
        this.op_id = op_id;
        this.operateIconUrl = operateIconUrl;
        this.operateTextStr = operateTextStr;
    }

    public abstract void work();

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public String getIs_h5() {
        return is_h5;
    }

    public void setIs_h5(String is_h5) {
        this.is_h5 = is_h5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
