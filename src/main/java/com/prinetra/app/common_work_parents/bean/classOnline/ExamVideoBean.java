/*
 * Holds one video course. vp_id, xk_id, v_id, xueke and nianji_name have setters, so a caller can
 * fill or change them after parsing; title, img, name, teacher_name, ks_nums, view_nums and
 * last_time are read-only. Every field is a String, so counts such as ks_nums and view_nums need
 * parsing and are null when absent.
 */
package com.prinetra.app.common_work_parents.bean.classOnline;

import java.io.Serializable;

/**
 * A video course.
 */
public class ExamVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vp_id;
    private String xk_id;
    private String v_id;
    private String xueke;
    private String nianji_name;
    private String title;
    private String img;
    private String name;
    private String teacher_name;
    private String ks_nums;
    private String view_nums;
    private String last_time;

    public String getVp_id() {
        return vp_id;
    }

    public String getXk_id() {
        return xk_id;
    }

    public String getV_id() {
        return v_id;
    }

    /**
     * Stores what it is given, null included, with no check.
     */
    public void setVp_id(String vp_id) {
        this.vp_id = vp_id;
    }

    public void setXk_id(String xk_id) {
        this.xk_id = xk_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public String getXueke() {
        return xueke;
    }

    public void setXueke(String xueke) {
        this.xueke = xueke;
    }

    public String getNianji_name() {
        return nianji_name;
    }

    public void setNianji_name(String nianji_name) {
        this.nianji_name = nianji_name;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getKs_nums() {
        return ks_nums;
    }

    public String getView_nums() {
        return view_nums;
    }

    public String getLast_time() {
        return last_time;
    }
}
