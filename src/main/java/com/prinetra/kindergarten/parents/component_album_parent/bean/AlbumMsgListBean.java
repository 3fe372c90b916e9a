/*
 * Wraps one page of album messages; getInfo never returns null.
 */
package com.prinetra.kindergarten.parents.component_album_parent.bean;

import java.util.ArrayList;

/** One page of album messages. */
public class AlbumMsgListBean {
    private ArrayList<AlbumMsgInfo> info;

    public ArrayList<AlbumMsgInfo> getInfo() {
        // A missing list is replaced by an empty one and kept for later calls.
        if (info == null) info = new ArrayList<>();
        return info;
    }
}
