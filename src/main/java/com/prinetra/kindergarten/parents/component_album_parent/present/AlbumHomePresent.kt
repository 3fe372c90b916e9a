package com.prinetra.kindergarten.parents.component_album_parent.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumHomeView

/**
 * The album home loads nothing itself: its two tabs (class, mine) load their own lists.
 */
class AlbumHomePresent : BasePresent<AlbumHomeView>()
