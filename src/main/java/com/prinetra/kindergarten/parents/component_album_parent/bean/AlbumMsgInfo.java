package com.prinetra.kindergarten.parents.component_album_parent.bean;

import java.io.Serializable;

/** An album message: someone praised or commented on one of the account's posts. */
public class AlbumMsgInfo implements Serializable {
    private String id;
    /** The post it is about. */
    private String xid;
    private String showRelationName;
    /** The comment's text; empty for a praise. */
    private String reply;
    private String ctime;
    /** "0" unread, "1" read. */
    private String isread;

    public String getId() {
        return id;
    }

    public String getXid() {
        return xid;
    }

    public String getShowRelationName() {
        return showRelationName;
    }

    public String getReply() {
        return reply;
    }

    public String getCtime() {
        return ctime;
    }

    public String getIsread() {
        return isread;
    }
}
