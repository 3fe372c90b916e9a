package com.prinetra.kindergarten.parents.component_album_parent.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the album message list: type 0 is a message, type 1 the "show all" footer (no content).
 */
class AblumMsgBean(private val type: Int, val content: AlbumMsgInfo?) : MultiItemEntity {
    override fun getItemType(): Int = type
}
