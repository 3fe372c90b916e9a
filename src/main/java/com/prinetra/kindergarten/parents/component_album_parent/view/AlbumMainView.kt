/*
 * View of the album main screen; it adds nothing to BaseView.
 */
package com.prinetra.kindergarten.parents.component_album_parent.view

import com.prinetra.baselibrary.base.BaseView

interface AlbumMainView : BaseView
