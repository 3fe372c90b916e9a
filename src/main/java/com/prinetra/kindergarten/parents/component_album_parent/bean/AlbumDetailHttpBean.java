/*
 * Response body of the post detail request; AlbumDetailPresent treats a null info as failure.
 */
package com.prinetra.kindergarten.parents.component_album_parent.bean;

/** A post's detail. */
public class AlbumDetailHttpBean {
    private AlbumInfoBean info;

    public AlbumInfoBean getInfo() {
        return info;
    }
}
