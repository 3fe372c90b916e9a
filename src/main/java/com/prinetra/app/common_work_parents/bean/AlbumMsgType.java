package com.prinetra.app.common_work_parents.bean;

/**
 * Which album messages a list shows; type is the isread value the list request sends.
 */
public enum AlbumMsgType {
    /** Unread only. */
    NEW(0),
    /** Read ones. */
    OLD(1),
    /** All, read or not. */
    AllOLD(2);

    public final int type;

    AlbumMsgType(int type) {
        this.type = type;
    }
}
