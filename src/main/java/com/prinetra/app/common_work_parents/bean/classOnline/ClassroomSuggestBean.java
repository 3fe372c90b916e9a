/*
 * Holds one recommended item of any kind in a single flat set of fields, so fields that don't
 * belong to an item's kind may be null. is_lx decides which kind the caller treats it as.
 */
package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * A recommended item: is_lx 1 a practice, 2 a video, else a past exam.
 */
public class ClassroomSuggestBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int, so a missing value reads as 0, and by the class comment's rule the item is taken as
     * a past exam: 1 gives a practice, 2 a video, and 0 or 3 a past exam.
     */
    private int is_lx;
    private String pid;
    private String name;
    private String xk_id;
    private String v_id;
    private String xueke;
    private String img;
    private String nianji_name;
    private String kejian_url;
    private String vp_id;
    /**
     * Unlike is_lx this flag is a String, so compare it with equals and allow for null.
     */
    private String is_wbl;
    private String content;
    private String nianji;
    private String nanDu;
    private String view_nums;
    private String nums;
    private String title;
    private String id;

    /**
     * The only non-String field here; every other value needs parsing if used as a number.
     */
    public int getIs_lx() {
        return is_lx;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getXk_id() {
        return xk_id;
    }

    public String getV_id() {
        return v_id;
    }

    public String getXueke() {
        return xueke;
    }

    public String getImg() {
        return img;
    }

    public String getNianji_name() {
        return nianji_name;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public String getVp_id() {
        return vp_id;
    }

    public String getIs_wbl() {
        return is_wbl;
    }

    public String getContent() {
        return content;
    }

    public String getNianji() {
        return nianji;
    }

    public String getNanDu() {
        return nanDu;
    }

    public String getView_nums() {
        return view_nums;
    }

    public String getNums() {
        return nums;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
