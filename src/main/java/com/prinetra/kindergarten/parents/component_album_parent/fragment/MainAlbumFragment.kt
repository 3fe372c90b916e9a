/*
 * Album home screen: a toolbar with two tabs over a ViewPager, backed by two
 * AlbumHomeClassFragment pages titled "班级圈" and "我的". Its right button opens AlbumPublishActivity
 * with request code 1001. A RESULT_OK for that request makes every page lazyLoad again so new
 * posts appear. The left button finishes the host activity through BaseActivity.finishPost. A
 * main-thread subscriber for AlbumRedDotEvent shows or hides an unread badge on the second tab.
 */
package com.prinetra.kindergarten.parents.component_album_parent.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.prinetra.app.common_work.base.kt.BaseActivity
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.activity.AlbumPublishActivity
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumRedDotEvent
import com.prinetra.kindergarten.parents.component_album_parent.present.AlbumHomePresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumHomeView

import org.jetbrains.anko.internals.AnkoInternals
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 首页
 */
class MainAlbumFragment : BaseMvpFragment<AlbumHomeView, AlbumHomePresent>(), AlbumHomeView {
    /**
     * Filled in initViews; onActivityResult iterates it, so initViews must have run before a
     * result arrives or the lateinit access throws.
     */
    lateinit var fragmentArrayList: ArrayList<AlbumHomeClassFragment>

    /**
     * Tab index passed to setViewPager as the first selected page; 0 selects "班级圈".
     */
    var mSelectPosition = 0

    override fun initPresenter(): AlbumHomePresent {
        return AlbumHomePresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).setBackgroundColor(ColorUtils.getColor(R.color.white))
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).setTitle("")
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).setShowTabLayout(true)
        // The list order must match the title array below: element 0 is shown under "班级圈" and
        // element 1 under "我的".
        fragmentArrayList = arrayListOf(AlbumHomeClassFragment.newInstance(1), AlbumHomeClassFragment.newInstance(2))
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).setViewPager(view!!.findViewById<ViewPager>(R.id.vp_data), arrayOf("班级圈", "我的"), activity!!, fragmentArrayList, mSelectPosition)
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).setTabMagin(SizeUtils.dp2px(60f))
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).tabLayout.setmSelectColor(ColorUtils.getColor(R.color.colorPrimary))
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).tabLayout.setmUnSelectColor(ColorUtils.getColor(R.color.black))
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).addRightImage(R.drawable.nav_icon_classcircle, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The request code 1001 here must match the check in onActivityResult, or a
                // successful publish will not refresh the pages.
                startActivityForResult(AnkoInternals.createIntent(mActivity as Context, AlbumPublishActivity::class.java, arrayOf()), 1001)
            }
        })
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).addLeftImage(R.drawable.nav_icon_back, object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as BaseActivity).finishPost()
            }
        })
        // TabSelectListener keeps this fragment, which lets MsgClickListener reach the host
        // activity through it.
        view!!.findViewById<HtToolbar>(R.id.toolbar_title).setTabListener(TabSelectListener(this))

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun eventbus(albumRedDotEvent: AlbumRedDotEvent) {
        if (albumRedDotEvent.showRedPoint) {
            // Tab index 1 is the "我的" page; a null count shows the badge with 0.
            view!!.findViewById<HtToolbar>(R.id.toolbar_title).tabLayout.showMsg(1, albumRedDotEvent.count ?: 0)
        } else {
            view!!.findViewById<HtToolbar>(R.id.toolbar_title).tabLayout.hideMsg(1)
        }
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.album_fragment_album_home
    }

    override fun haveBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled publish, or a result for another request code such
        // as 1002, reloads nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            for (fragment in fragmentArrayList) {
                fragment.lazyLoad()
            }
        }

    }
}
