package com.prinetra.kindergarten.parents.component_album_parent.bean

/** Tells the album tabs whether to show the unread-message dot, and the count. */
class AlbumRedDotEvent(val showRedPoint: Boolean, val count: Int? = null)
