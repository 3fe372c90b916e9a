/*
 * Hosts the album screen. initViews puts a MainAlbumFragment into the layout_album container, and
 * initData then asks the presenter for the user's info. setToolbar returns null instead of a
 * builder, and haveListenerForKey returns true, as it does in the detail screen. The content
 * itself is supplied by the fragment, loaded into the album_activity_debug_main layout.
 */
package com.prinetra.kindergarten.parents.component_album_parent.activity

import android.os.Bundle

import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.fragment.MainAlbumFragment
import com.prinetra.kindergarten.parents.component_album_parent.present.AlbumMainPresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumMainView
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil

class AlbumMainActivity : BaseMvpActivity<AlbumMainView, AlbumMainPresent>(), AlbumMainView {

    override fun initPresenter(): AlbumMainPresent {
        return AlbumMainPresent()
    }

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder? {
        return null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        FragmentUtil.replace(supportFragmentManager,R.id.layout_album,MainAlbumFragment::class.java,null,null)
    }

    override fun initData() {
        present.getUserInfo(this)
    }

    override fun initListener() {
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.album_activity_debug_main
    }

    override fun haveListenerForKey(): Boolean {
        return true
    }
}
