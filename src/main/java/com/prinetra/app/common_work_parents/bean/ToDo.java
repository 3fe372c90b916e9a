/*
 * Describes one list entry: an icon resource id, a title, an optional tip and tip color, flags for
 * a new marker, a hidden jump and an on/off switch, and an optional target class, module id and
 * switch listener. Each constructor fills a subset and setters cover the rest. Nothing here acts
 * on the values, so whatever renders the entry decides what each flag does.
 */
package com.prinetra.app.common_work_parents.bean;

import android.widget.CompoundButton;

import java.io.Serializable;

public class ToDo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * -1 is kept when neither a constructor nor setIvId supplies a value.
     */
    private int ivId = -1;
    private String title;
    private String tip;
    private boolean has_new;
    private boolean hide_jump;
    private boolean show_switch;// 是否有开关点击
    private boolean is_check;// 是否打开 点击
    private CompoundButton.OnCheckedChangeListener mListener;// 开关点击监听
    /**
     * Left at 0 unless setTip_color is called; no constructor sets it.
     */
    private int tip_color;
    /**
     * Starts empty rather than null, so getModule_id returns null only if null is set explicitly.
     */
    private String module_id = "";

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    /**
     * Only the (ivId, title, cls) constructor and setCls assign it; otherwise it stays null.
     */
    private Class<?> cls;

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public ToDo() {
    }

    public boolean isHas_new() {
        return has_new;
    }

    public void setHas_new(boolean has_new) {
        this.has_new = has_new;
    }

    public boolean isHide_jump() {
        return hide_jump;
    }

    public void setHide_jump(boolean hide_jump) {
        this.hide_jump = hide_jump;
    }

    public ToDo(int ivId, String title) {
        this.title = title;
        this.ivId = ivId;
    }

    public ToDo(int ivId, String title, Class<?> cls) {
        this.title = title;
        this.ivId = ivId;
        this.cls = cls;
    }

    public ToDo(int ivId, String title, String tip) {
        this.title = title;
        this.tip = tip;
        this.ivId = ivId;
    }

    /**
     * The only constructor that sets has_new and hide_jump; the others leave both false.
     */
    public ToDo(int ivId, String title, String tip, boolean has_new, boolean hide_jump) {
        this.title = title;
        this.has_new = has_new;
        this.hide_jump = hide_jump;
        this.tip = tip;
        this.ivId = ivId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTip_color() {
        return tip_color;
    }

    public void setTip_color(int tip_color) {
        this.tip_color = tip_color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIvId() {
        return ivId;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }

    public void setShow_switch(boolean show_switch) {
        this.show_switch = show_switch;
    }

    public boolean isShow_switch() {
        return show_switch;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        this.mListener = listener;
    }

    public CompoundButton.OnCheckedChangeListener getListener() {
        return this.mListener;
    }

}
