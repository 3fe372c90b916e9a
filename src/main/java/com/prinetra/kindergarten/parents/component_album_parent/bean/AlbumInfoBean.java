package com.prinetra.kindergarten.parents.component_album_parent.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One class album post: its author, text, pictures or video, the names of those who praised it and its comments.
 */
public class AlbumInfoBean implements Serializable {
    private String id;
    /** The account that posted it; only its author may delete it. */
    private String uid;
    private String showRelationName;
    private String content;
    private String ctime;
    /** Picture addresses (empty for a text or video post). */
    private List<String> pic_list;
    /** The video id (empty without a video) and its state: -1 failed, 1 transcoded not playable, 2 transcoding, 3 playable. */
    private String vid;
    private String video_status;
    /** Comma-separated names of those who praised it. */
    private String zan_name;
    /** 1 when the current account praised it. */
    public int _zan;
    private ArrayList<CommentBean> pl_info;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getShowRelationName() {
        return showRelationName;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public List<String> getPic_list() {
        if (pic_list == null) pic_list = new ArrayList<>();
        return pic_list;
    }

    public String getVid() {
        return vid == null ? "" : vid;
    }

    public String getVideo_status() {
        return video_status;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public String getZan_name() {
        return zan_name;
    }

    public void setZan_name(String zan_name) {
        this.zan_name = zan_name;
    }

    public ArrayList<CommentBean> getPl_info() {
        if (pl_info == null) pl_info = new ArrayList<>();
        return pl_info;
    }
}
