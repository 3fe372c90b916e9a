/*
 * Callbacks of the post detail screen, made by AlbumDetailPresent on success or load failure. The
 * praise, comment and delete callbacks receive the bean the action was given, already edited.
 */
package com.prinetra.kindergarten.parents.component_album_parent.view

import com.prinetra.baselibrary.base.BaseView
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import java.util.HashMap

interface AlbumDetailView : BaseView {
    fun onDetailSuccess(info: AlbumInfoBean)

    fun onDetailError()

    /**
     * Receives the status map exactly as the server returned it.
     */
    fun onGetVideoStatusSuccess(data: HashMap<String, String>)

    fun onPraiseSuccess(bean: AlbumInfoBean)

    fun onCancelPraiseSuccess(bean: AlbumInfoBean)

    fun onDeleteSuccess(bean: AlbumInfoBean)

    fun onCommentSuccess(bean: AlbumInfoBean)

    fun onCommentTwoSuccess(bean: AlbumInfoBean)

    fun onDeleteCommentSuccess(bean: AlbumInfoBean)
}
