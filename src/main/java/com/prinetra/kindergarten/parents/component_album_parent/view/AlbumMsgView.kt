/*
 * Callbacks for the album message list: a loaded list or failure, plus results of clearing and of
 * marking read.
 */
package com.prinetra.kindergarten.parents.component_album_parent.view

import com.prinetra.baselibrary.base.BaseView
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumMsgInfo

interface AlbumMsgView : BaseView {
    fun onListSuccess(albumMsgList: ArrayList<AlbumMsgInfo>)

    fun onListError()

    fun onClearSuccess()

    fun onSetReadSuccess()
}
