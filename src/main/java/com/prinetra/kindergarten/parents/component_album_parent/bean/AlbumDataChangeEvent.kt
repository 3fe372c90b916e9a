package com.prinetra.kindergarten.parents.component_album_parent.bean

/** A post changed on one screen; every list showing it updates its row (or removes it). */
class AlbumDataChangeEvent(val bean: AlbumInfoBean, val type: Int) {
    companion object {
        const val TYPE_DELETE_ALBUM = 1
        const val TYPE_ADD_COMMENT = 2
        const val TYPE_DELETE_COMMENT = 3
        const val TYPE_ADD_COMMENT_TWO = 4
        const val TYPE_PRAISE = 5
        const val TYPE_CANCEL_PRAISE = 6
    }
}
