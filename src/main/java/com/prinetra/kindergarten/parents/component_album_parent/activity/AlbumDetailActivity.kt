/*
 * Shows one album entry as a single-row list and lets the parent praise it, comment on it, reply
 * to a comment, share it or delete it. initViews stores the intent's "id" in the presenter and
 * wires the list adapter's callbacks to the private methods here. Those methods forward to the
 * presenter along with the hosting activity. After initData asks the presenter to load,
 * onDetailSuccess fills the list and, when the entry has a video id, requests that video's status.
 * Each success callback posts an AlbumDataChangeEvent on the EventBus, and the main-thread
 * subscriber eventbus updates or removes the row whose id matches. mKeyBoardHeight, kept current
 * by keyboardStatus, feeds the delayed scroll that follows a reply prompt.
 */
package com.prinetra.kindergarten.parents.component_album_parent.activity

import android.os.Bundle
import android.view.View

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.utils.CCHelper
import com.prinetra.app.common_work.utils.ComponentParameter
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.http.ParentAppSaver
import com.prinetra.app.common_work_parents.utils.ShareUtils
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.adapter.AlbumListAdapter
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumDataChangeEvent
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.CommentBean
import com.prinetra.kindergarten.parents.component_album_parent.present.AlbumDetailPresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumDetailView
import com.pridavio.rxutil2.rxjava.DisposablePool
import com.pridavio.rxutil2.rxjava.RxJavaUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.functions.Consumer

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.album_activity_album_detail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AlbumDetailActivity : BaseMvpActivity<AlbumDetailView, AlbumDetailPresent>(), AlbumDetailView {
    /**
     * Starting keyboard height, in pixels, used by the reply scroll until keyboardStatus reports a
     * real value.
     */
    private var mKeyBoardHeight = 950
    override fun initPresenter(): AlbumDetailPresent {
        return AlbumDetailPresent()
    }

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder? {
        return builder.setTitle("详情").setBottomDivider(ColorUtils.getColor(R.color.color_dddddd), SizeUtils.dp2px(1F))
    }

    override fun keyboardStatus(toShow: Boolean, keyboardHeight: Int) {
        super.keyboardStatus(toShow, keyboardHeight)
        // Stored so that the delayed scroll in showCommentPopTwo uses the most recently reported
        // keyboard height.
        mKeyBoardHeight = keyboardHeight
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val present = present
        // The album id comes from the launching intent's "id" extra and is kept in the presenter
        // for the later requests.
        val id = intent.getStringExtra("id")
        present.setXid(id)
        // The current child's uid is passed to the adapter setup as its module argument.
        val module = ChildBean.getChildBean().uid
        initRecyclerAdapter(module)
        sv_content.isFocusableInTouchMode = true
        sv_content.requestFocus()
    }

    override fun initListener() {

    }

    private fun initRecyclerAdapter(module: String) {
        // Every adapter callback except onItemClick forwards to the method of the same purpose
        // here. A tap on the item itself does nothing on this screen.
        AlbumListAdapter.initAdapter(rv_data, module, false, object : AlbumListAdapter.AlbumListListener {
            override fun onItemClick(bean: AlbumInfoBean, position: Int) {
            }

            override fun doDeleteCommentTwo(view: View, bean: AlbumInfoBean, commentBean: CommentBean) {
                postAlbumDeleteComment(bean, commentBean)
            }

            override fun doCancelPraise(bean: AlbumInfoBean) {
                this@AlbumDetailActivity.doCancelPraise(bean)
            }

            override fun doShare(path: String, content: String) {
                this@AlbumDetailActivity.doShare(path, content)
            }

            override fun showCommentPop(bean: AlbumInfoBean, view: View) {
                this@AlbumDetailActivity.showCommentPop(bean, view)
            }

            override fun doPraise(bean: AlbumInfoBean) {
                this@AlbumDetailActivity.doPraise(bean)
            }

            override fun doDelete(bean: AlbumInfoBean) {
                this@AlbumDetailActivity.doDelete(bean)
            }

            override fun showCommentPopTwo(view: View, bean: AlbumInfoBean, commentBean: CommentBean) {
                this@AlbumDetailActivity.showCommentPopTwo(view, bean, commentBean)
            }
        })
    }

    override fun initData() {
        present.loadData(this)
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.album_activity_album_detail
    }

    private fun postAlbumDeleteComment(bean: AlbumInfoBean, commentBean: CommentBean) {
        // Like the other forwarders below, this casts mActivity to RxAppCompatActivity. A hosting
        // activity of any other type would throw ClassCastException here.
        present.postAlbumDeleteComment(mActivity as RxAppCompatActivity, bean, commentBean)
    }

    private fun doDelete(bean: AlbumInfoBean) {
        val present = present
        present.postAlbumDelete(mActivity as RxAppCompatActivity, bean)
    }

    private fun doPraise(bean: AlbumInfoBean) {
        present.getPublishAlbumPraise(mActivity as RxAppCompatActivity, bean)
    }

    private fun doCancelPraise(bean: AlbumInfoBean) {
        present.getCancelAlbumPraise(mActivity as RxAppCompatActivity, bean)
    }

    private fun doShare(path: String, content: String) {
        ShareUtils.showShare(mActivity, content, ChildBean.getChildBean().uid, path)
    }

    private fun showCommentPop(bean: AlbumInfoBean, view: View) {
        // Opens the shared reply component with the "评论" prompt. Only a successful result is acted
        // on: the text stored under WorkConstants.COMMENT is cast to String and posted as a new
        // comment on the album.
        CCHelper.goCC(ComponentParameter.CommonReplyWithParameter("评论"), mActivity, object : IComponentCallback {
            override fun onResult(cc: CC?, result: CCResult) {
                if (result.isSuccess) {
                    val present = present
                    val activity = mActivity as RxAppCompatActivity
                    present.getAlbumPublishComment(activity, bean, result.getDataItem(WorkConstants.COMMENT) as String)
                }
            }
        })
    }


    private fun showCommentPopTwo(view: View, albumInfoBean: AlbumInfoBean, commentBean: CommentBean) {
        // Follows the same flow as showCommentPop, but the prompt carries the target comment's
        // showRelationName and the text is posted as a reply to commentBean. This method also
        // schedules a scroll so the tapped comment is not hidden.
        CCHelper.goCC(ComponentParameter.CommonReplyWithParameter("回复" + commentBean.showRelationName), mActivity, object : IComponentCallback {
            override fun onResult(cc: CC?, result: CCResult) {
                if (result.isSuccess) {
                    val present = present
                    val activity = mActivity
                    present.getAlbumPublishCommentTwo(activity, albumInfoBean, commentBean, result.getDataItem(WorkConstants.COMMENT) as String)
                }
            }
        })
        // The tapped view's screen position and height are read now, before the keyboard appears,
        // so the delayed scroll works from where the comment was at tap time.
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val height = view.height
        val appScreenHeight = ScreenUtils.getAppScreenHeight()
        // once the keyboard has had time to appear, scroll the content past the tapped comment
        DisposablePool.get().add(RxJavaUtils.delay(500, TimeUnit.MILLISECONDS, Consumer {
            // This sums the view's height, its on-screen top and the keyboard height, less the app
            // screen height. Example: a 100 px view at y=1200, keyboard 950 and screen 2000 give a
            // scroll of 250.
            val scrollHeight = height + location[1] + mKeyBoardHeight - appScreenHeight
            // The task is registered under TAG, so onDestroy can drop it if it has not yet run.
            sv_content.smoothScrollBy(0, scrollHeight)
        }, Consumer { }), TAG)
    }

    override fun onDestroy() {
        // Drops everything added under TAG, including a pending reply scroll, before the
        // activity's views are torn down.
        DisposablePool.get().remove(TAG)
        super.onDestroy()
    }

    override fun onDetailError() {
    }

    /**
     * Stores the entry in the presenter and replaces the adapter's rows with a one-element list
     * built from it. The video-status request is sent only when the entry's vid is neither null
     * nor empty.
     */
    override fun onDetailSuccess(info: AlbumInfoBean) {
        ParentAppSaver.removeModuleSet()
        present.setData(info)
        val adapter = rv_data.adapter as CommonAdapter
        adapter.setCommonAdapterBeans(CommonAdapterBean.convertList(arrayListOf(info)))
        adapter.notifyDataSetChanged()
        val vid = info.getVid()
        if (!vid.isNullOrEmpty()) {
            present.getVideoStatus(mActivity, info.getVid())
        }
    }


    override fun onDeleteSuccess(bean: AlbumInfoBean) {
        // Notifies other listeners that the album is gone, then leaves this screen, since nothing
        // is left to show.
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_DELETE_ALBUM))
        onBackPressed()
    }

    /**
     * This callback and the four after it each post the event type that matches their action. The
     * eventbus handler then swaps in the returned bean for the row with the same id.
     */
    override fun onCommentSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_ADD_COMMENT))
    }

    override fun onDeleteCommentSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_DELETE_COMMENT))
    }

    override fun onCommentTwoSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_ADD_COMMENT_TWO))
    }

    override fun onPraiseSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_PRAISE))
    }

    override fun onCancelPraiseSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_CANCEL_PRAISE))
    }

    /**
     * Checks each row and updates only those whose vid is a key in the response, setting
     * video_status and redrawing just that row. Rows whose vid is absent from the response keep
     * their current status.
     */
    override fun onGetVideoStatusSuccess(response: HashMap<String, String>) {
        val list = (rv_data.adapter as CommonAdapter).commonAdapterBeans
        for (i in list.indices) {
            val bean = list[i].data as AlbumInfoBean
            if (response.containsKey(bean.getVid())) {
                bean.setVideo_status(response.get(bean.getVid()).toString())
                (rv_data.adapter as CommonAdapter).notifyItemChanged(i)
            }
        }
    }

    override fun haveBus(): Boolean {
        return true
    }

    override fun haveListenerForKey(): Boolean {
        return true
    }

    /**
     * Rows are matched by getId equality. TYPE_DELETE_ALBUM removes the matching row, and any
     * other event type replaces the matching row's data with the event's bean and redraws the
     * whole list.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun eventbus(albumDataChangeEvent: AlbumDataChangeEvent) {
        val bean = albumDataChangeEvent.bean
        val type = albumDataChangeEvent.type
        val list = (rv_data.adapter as CommonAdapter).commonAdapterBeans
        if (type == AlbumDataChangeEvent.TYPE_DELETE_ALBUM) {
            for (i in list.indices) {
                val bean1 = list.get(i).data as AlbumInfoBean
                if (bean1.getId() == bean.getId()) {
                    // After the removal, the rows from i to the end are rebound so that their
                    // positions stay in step with the shortened list.
                    list.removeAt(i)
                    (rv_data.adapter as CommonAdapter).notifyItemRemoved(i)
                    (rv_data.adapter as CommonAdapter).notifyItemRangeChanged(i, (rv_data.adapter as CommonAdapter).commonAdapterBeans.size)
                }
            }
        } else {
            for (i in list.indices) {
                val bean1 = list.get(i).data as AlbumInfoBean
                if (bean1.getId() == bean.getId()) {
                    // The row keeps its place, but its data becomes the event's bean object, so
                    // later reads see the updated album.
                    list.get(i).data = bean
                    (rv_data.adapter as CommonAdapter).notifyDataSetChanged()
                }
            }
        }

    }


}
