package com.prinetra.kindergarten.parents.component_album_parent.bean;

import java.io.Serializable;

/**
 * A comment on a class album post, or a reply to one. A top-level comment has pl_id and pl_id_parent "0"; a reply
 * names the comment it answers (pl_id), the top-level comment of its thread (pl_id_parent) and that comment's
 * author (bpl_user_name).
 */
public class CommentBean implements Serializable {
    private String id;
    private String pl_id;
    private String pl_id_parent;
    private String uid;
    private String showRelationName;
    private String bpl_user_name;
    private String reply;
    /** The line the list shows, made from the names and the text once the comment arrives. */
    private String replyShowText;

    public String getId() {
        return id;
    }

    public String getPl_id() {
        return pl_id;
    }

    public String getPl_id_parent() {
        return pl_id_parent;
    }

    public String getUid() {
        return uid;
    }

    public String getShowRelationName() {
        return showRelationName;
    }

    public String getBpl_user_name() {
        return bpl_user_name;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyShowText() {
        return replyShowText;
    }

    public void setReplyShowText(String replyShowText) {
        this.replyShowText = replyShowText;
    }
}
