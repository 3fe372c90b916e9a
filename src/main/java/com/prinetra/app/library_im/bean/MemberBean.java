package com.prinetra.app.library_im.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A member of a chat group. Two beans are the same member when their guid and hid agree, so a
 * member found again by a search matches the one already selected.
 */
public class MemberBean implements Serializable {
    private String guid;
    private String hid;
    private String name;
    private String head;
    private String isteacher;
    private String is_gd;
    /** Class or post shown under the name. */
    private String class_name_weizhi;

    public String getGuid() {
        return guid;
    }

    public String getHid() {
        return hid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getIsteacher() {
        return isteacher;
    }

    public String getIs_gd() {
        return is_gd;
    }

    public String getClass_name_weizhi() {
        return class_name_weizhi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberBean)) return false;
        MemberBean other = (MemberBean) o;
        return TextUtils.equals(guid, other.guid) && TextUtils.equals(hid, other.hid);
    }

    @Override
    public int hashCode() {
        return (guid == null ? 0 : guid.hashCode()) * 31 + (hid == null ? 0 : hid.hashCode());
    }
}
