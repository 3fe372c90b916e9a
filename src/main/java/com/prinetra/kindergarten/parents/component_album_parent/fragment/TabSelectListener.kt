package com.prinetra.kindergarten.parents.component_album_parent.fragment

import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Keeps the album home's selected tab (0 class, 1 mine).
 */
internal class TabSelectListener(val fragment: MainAlbumFragment) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        fragment.mSelectPosition = position
    }

    override fun onTabReselect(position: Int) {
    }
}
