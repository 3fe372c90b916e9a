/*
 * Shows a paged list of album messages fetched through AlbumMsgPresent, with behaviour chosen by
 * the AlbumMsgType passed in the "type" extra. initViews reads the type and sets up paging and the
 * toolbar. initData then either requests page 1 directly (NEW) or triggers autoRefresh, whose
 * listener calls http(). Results return through onListSuccess and onListError, which fill the
 * adapter and move the page counter. For AllOLD, the first page shows only unread items plus a
 * marker row until the show-all callback restores the saved full page; clear and set-read
 * successes post EventBus events.
 */
package com.prinetra.kindergarten.parents.component_album_parent.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.bean.AlbumMsgType
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.bean.event.SetReadEvent
import com.prinetra.app.common_work_parents.http.ParentAppSaver
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.adapter.AlbumMsgAdapter
import com.prinetra.kindergarten.parents.component_album_parent.bean.AblumMsgBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumMsgInfo
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumRedDotEvent
import com.prinetra.kindergarten.parents.component_album_parent.present.AlbumMsgPresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumMsgView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

import kotlinx.android.synthetic.main.album_activity_album_msg.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class AlbumMsgActivity : BaseMvpActivity<AlbumMsgView, AlbumMsgPresent>(), AlbumMsgView {
    companion object {
        /**
         * Stores the type under "type", the key initViews reads back, and starts the screen
         * without waiting for a result.
         */
        fun launcher(from: Context, type: AlbumMsgType) {
            Bundle().apply {
                putSerializable("type", type)
            }.run {
                from.startActivity(Intent(from, AlbumMsgActivity::class.java).apply {
                    putExtras(this@run)
                })
            }
        }

        /**
         * Same as launcher, but started for a result, so the caller's onActivityResult receives
         * requestCode.
         */
        fun launcher2(from: Activity, type: AlbumMsgType, requestCode: Int) {
            Bundle().apply {
                putSerializable("type", type)
            }.run {
                from.startActivityForResult(Intent(from, AlbumMsgActivity::class.java).apply {
                    putExtras(this@run)
                }, requestCode)
            }
        }
    }

    /**
     * Next page to request: refresh resets it to 1, and only a non-empty response advances it.
     */
    private var page: Int = 1
    /**
     * Keeps the full converted first page so the show-all callback can put it back after the
     * unread-only view.
     */
    private var firstPageData: ArrayList<AblumMsgBean> = arrayListOf()
    /**
     * Starts equal to AllOLD; show-all sets it to OLD, so later page-1 loads of an AllOLD screen
     * no longer match it and show everything.
     */
    private var speacialType: AlbumMsgType = AlbumMsgType.AllOLD;
    private val adpter: AlbumMsgAdapter = AlbumMsgAdapter(arrayListOf())
    private val toatlList: MutableList<AlbumMsgInfo> = arrayListOf()
    override fun onListSuccess(albumMsgList: ArrayList<AlbumMsgInfo>) {

        // An empty response never advances page; on page 1 it also empties the list.
        if (albumMsgList.isNotEmpty()) {
            val list = present.changeData(albumMsgList)
            if (page == 1) {
                // Every non-empty first page also marks messages read; a successful call comes
                // back through onSetReadSuccess.
                ParentAppSaver.removeModuleSet()
                present.postSetReadAlbumMsg(this)
                adpter.data.clear()
                if (present.type == speacialType) {
                    firstPageData.clear()
                    this.firstPageData.addAll(list)
                    // Unread means isread is exactly "0"; a null content counts as read.
                    var unReads = list.filter { it.content?.isread == "0" }
                    if (unReads.isNotEmpty()) {
                        adpter.addData(unReads)
                        // Extra row of type 1 with no content after the unread items. The return
                        // below skips page++, so with 3 unread of 10 the screen shows 4 rows and
                        // page stays 1 until show-all.
                        adpter.addData(AblumMsgBean(1, null))
                        refreshLayout.finishSuccess(rv_data, layout_empty, adpter.itemCount == 0, true, false, "暂无新消息")
                        return
                    } else {
                        adpter.addData(list)
                    }
                } else {
                    adpter.addData(list)
                }
            } else {
                adpter.addData(list)

            }
            page++
        } else {
            if (page == 1) {
                adpter.setNewData(arrayListOf())
            }
        }
        refreshLayout.finishSuccess(rv_data, layout_empty, adpter.itemCount == 0, albumMsgList.isEmpty(), true, "暂无新消息")

    }


    /**
     * page is left unchanged, so the next refresh or load-more asks for the same page again.
     */
    override fun onListError() {
        refreshLayout.finishFailure(rv_data, layout_empty, adpter.itemCount == 0, false, "数据请求异常")

    }

    /**
     * autoRefresh goes through onRefresh, which resets page to 1 and reloads from the start.
     */
    override fun onClearSuccess() {
        refreshLayout.autoRefresh()
       EventBus.getDefault().post(SetReadEvent())
    }

    override fun onSetReadSuccess() {
        EventBus.getDefault().post(AlbumRedDotEvent(false))
        EventBus.getDefault().post(SetReadEvent())
    }

    override fun initPresenter() = AlbumMsgPresent()

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder? {
        return builder.setTitle("新消息")
                .setBottomDivider(ColorUtils.getColor(R.color.color_dddddd), SizeUtils.dp2px(1f))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        intent.extras?.let {
            it.getSerializable("type")?.let {
                // The cast assumes any value stored under "type" is an AlbumMsgType.
                present.type = it as AlbumMsgType
            }
        }
        when (present.type) {

            // NEW disables both refresh and load-more, so only the single page loaded by initData
            // is ever shown.
            AlbumMsgType.NEW -> {
                refreshLayout.setEnableRefresh(false)
                refreshLayout.setEnableLoadMore(false)
                mBaseToolbar?.setTitle("消息列表")
            }

            AlbumMsgType.OLD -> {
                refreshLayout.setEnableRefresh(true)
                refreshLayout.setEnableLoadMore(true)
                mBaseToolbar?.setTitle("消息列表")
                mBaseToolbar?.addRightText("清空", View.OnClickListener { present.postClearAlbumMsg(this@AlbumMsgActivity) })

            }
            AlbumMsgType.AllOLD -> {
                refreshLayout.setEnableRefresh(true)
                refreshLayout.setEnableLoadMore(true)
                mBaseToolbar?.setTitle("班级圈消息")
                mBaseToolbar?.addRightText("清空", View.OnClickListener { present.postClearAlbumMsg(this@AlbumMsgActivity) })

            }
        }
        rv_data?.layoutManager = LinearLayoutManager(mActivity)
        rv_data.adapter = adpter

    }

    override fun initData() {
        // NEW has refresh disabled, so it calls http directly; the other types use autoRefresh,
        // which resets page in onRefresh.
        if (present.type == AlbumMsgType.NEW) {
            page = 1
            http()
        } else {
            refreshLayout.autoRefresh()
        }
    }

    private fun http() {
        // Each request sends the current child's id together with the current page.
        present.loadList2(this, ChildBean.getChildBean().getId(), page)
    }

    override fun initListener() {
        adpter.setJumpToDetail {
            this.startActivity<AlbumDetailActivity>("id" to it)
        }
        // Checked once during setup, so the show-all handler is only attached for AllOLD screens.
        if (present.type == speacialType) {
            adpter.setShowAll {
                speacialType = AlbumMsgType.OLD
                adpter.setNewData(firstPageData)
                // Restoring the full first page counts it as loaded. Example: page goes from 1 to
                // 2, so the next load-more fetches page 2.
                page++
                refreshLayout.finishSuccess(rv_data, layout_empty, adpter.itemCount == 0, false, true, "暂无新消息")
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                http()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                http()
            }
        })
    }

    override fun getCreateViewLayoutId() = R.layout.album_activity_album_msg


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1002 -> {
                if (data != null) {

                    // For request 1002, the returned AlbumInfoBean replaces the presenter's data;
                    // a null intent leaves it unchanged.
                    present.data = data.getSerializableExtra("data") as AlbumInfoBean

                }
            }
            else -> {
            }
        }
    }

}
