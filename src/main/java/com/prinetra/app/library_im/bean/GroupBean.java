package com.prinetra.app.library_im.bean;

import java.io.Serializable;

/**
 * A chat group's settings as the server answers them for one member.
 */
public class GroupBean implements Serializable {
    private String group_num;
    private String group_name;
    /** guid of the member who manages the group. */
    private String manage_guid;
    /** "0" when the member has not pinned the group. */
    private String is_top;
    /** "0" when member names are hidden. */
    private String is_show;

    public String getGroup_num() {
        return group_num;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getManage_guid() {
        return manage_guid;
    }

    public String is_top() {
        return is_top;
    }

    public String is_show() {
        return is_show;
    }
}
