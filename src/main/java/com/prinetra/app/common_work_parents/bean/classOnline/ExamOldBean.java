/*
 * Holds one past exam paper. kj_id, name and kejian_url can also be set after parsing; the rest
 * can only be read.
 */
package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * A past exam paper; is_sc 1 when collected.
 */
public class ExamOldBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String kj_id;
    private String name;
    private String kejian_url;
    /**
     * A primitive int, so a paper whose data leaves is_sc out reads as 0, not collected.
     */
    private int is_sc;
    private String banben;
    private String nianji;
    private String xueke;
    private String view_nums;
    private String last_time;

    public String getKj_id() {
        return kj_id;
    }

    /**
     * Setters store the value as given, with no null or empty check.
     */
    public void setKj_id(String kj_id) {
        this.kj_id = kj_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKejian_url(String kejian_url) {
        this.kejian_url = kejian_url;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public String getBanben() {
        return banben;
    }

    public String getNianji() {
        return nianji;
    }

    public String getXueke() {
        return xueke;
    }

    public String getView_nums() {
        return view_nums;
    }

    public String getLast_time() {
        return last_time;
    }
}
