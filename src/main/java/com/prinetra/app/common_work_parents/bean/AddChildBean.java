/*
 * Holds one child's entry as plain strings: name, sch, banji, schId, class_guid, the province,
 * city and area names, and num. It also holds an edit flag. Every String field starts null and
 * stays null until its setter runs. The getters return that null unchanged, so code building a
 * request from this object must check each value first. The object is Serializable, so it can be
 * passed whole between screens.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A child being bound to the account: the school, class and name the parent picked or typed, sent field by field in the bind request.
 */
public class AddChildBean implements Serializable {
    /**
     * Fixed at 1 so a serialized copy still reads back after fields are added; renaming or
     * retyping a field still breaks it.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String sch;
    private String banji;
    private String schId;
    private String class_guid;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * edit is false after the no-argument constructor and true only when passed to the boolean
     * constructor or set later.
     */
    private boolean edit;
    private String num;

    public AddChildBean() {
    }

    /** A row that starts in edit mode. */
    public AddChildBean(boolean edit) {
        this.edit = edit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSch() {
        return sch;
    }

    public void setSch(String sch) {
        this.sch = sch;
    }

    public String getBanji() {
        return banji;
    }

    public void setBanji(String banji) {
        this.banji = banji;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getClass_guid() {
        return class_guid;
    }

    public void setClass_guid(String class_guid) {
        this.class_guid = class_guid;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
