package com.prinetra.kindergarten.parents.component_album_parent.bean;

import java.util.List;

/** One page of the class album: the posts and the number of unread album messages. */
public class AlbumListHttpBean {
    private List<AlbumInfoBean> info;
    private int xiaoxi;

    public List<AlbumInfoBean> getInfo() {
        return info;
    }

    public int getXiaoxi() {
        return xiaoxi;
    }
}
