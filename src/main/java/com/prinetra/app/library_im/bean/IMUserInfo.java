/*
 * A serializable holder: the eleven-argument constructor fills every field, and the empty one
 * leaves them all null. Only hid, isteacher and is_gd have setters, so only those can change after
 * creation.
 */
package com.prinetra.app.library_im.bean;

import java.io.Serializable;

/**
 * One chat party as the IM server names it: a parent (as the child's family), a teacher or a
 * group. The field names are the server's.
 */
public class IMUserInfo implements Serializable {
    private String head;
    private String name;
    private String guid;
    private String hid;
    private String sex;
    private String sch_guid;
    private String sch_name;
    private String banji;
    private String birthday;
    /** "1" for a teacher. */
    private String isteacher;
    private String is_gd;

    public IMUserInfo() {
    }

    /**
     * Arguments go to the fields in declaration order. Every parameter is a String, so a swapped
     * pair still compiles.
     */
    public IMUserInfo(String head, String name, String guid, String hid, String sex, String sch_guid, String sch_name,
                      String banji, String birthday, String isteacher, String is_gd) {
        this.head = head;
        this.name = name;
        this.guid = guid;
        this.hid = hid;
        this.sex = sex;
        this.sch_guid = sch_guid;
        this.sch_name = sch_name;
        this.banji = banji;
        this.birthday = birthday;
        this.isteacher = isteacher;
        this.is_gd = is_gd;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getGuid() {
        return guid;
    }

    public String getHid() {
        return hid;
    }

    /**
     * One of the three fields that can be rewritten after creation.
     */
    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getSex() {
        return sex;
    }

    public String getSch_guid() {
        return sch_guid;
    }

    public String getIsteacher() {
        return isteacher;
    }

    public void setIsteacher(String isteacher) {
        this.isteacher = isteacher;
    }

    /**
     * Despite its name, this setter writes is_gd.
     */
    public void set_gd(String is_gd) {
        this.is_gd = is_gd;
    }
}
