/*
 * Shows a paged album feed for one child in one of two modes, class or mine, chosen by the "type"
 * argument and stored in the presenter's mType. Pull-to-refresh and load-more call the presenter,
 * which reports back through onListSuccess or onListError; each page replaces or extends the
 * CommonAdapter rows, then asks for video statuses. Row actions such as praise, comment, delete
 * and share go from the adapter listener to the presenter. Their success callbacks post an
 * AlbumDataChangeEvent, and the eventbus method handles that event by patching or removing the
 * matching rows in place. mKeyBoardHeight is shared between the keyboard callbacks and the delayed
 * scroll that lifts a tapped item above the keyboard.
 */
package com.prinetra.kindergarten.parents.component_album_parent.fragment

import android.os.Bundle
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ScreenUtils
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.common_work.constants.WorkConstants
import com.prinetra.app.common_work.utils.CCHelper
import com.prinetra.app.common_work.utils.ComponentParameter
import com.prinetra.app.common_work_parents.bean.AlbumMsgType
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.http.ParentAppSaver
import com.prinetra.app.common_work_parents.utils.ShareUtils
import com.prinetra.baselibrary.widget.imageloader.listener.KeyboardChangeListener
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.activity.AlbumDetailActivity
import com.prinetra.kindergarten.parents.component_album_parent.activity.AlbumMsgActivity
import com.prinetra.kindergarten.parents.component_album_parent.adapter.AlbumListAdapter
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumDataChangeEvent
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumInfoBean
import com.prinetra.kindergarten.parents.component_album_parent.bean.AlbumRedDotEvent
import com.prinetra.kindergarten.parents.component_album_parent.bean.CommentBean
import com.prinetra.kindergarten.parents.component_album_parent.present.AlbumHomeClassPresent
import com.prinetra.kindergarten.parents.component_album_parent.view.AlbumHomeClassView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.album_fragment_album_home_class.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AlbumHomeClassFragment : BaseMvpFragment<AlbumHomeClassView, AlbumHomeClassPresent>(), AlbumHomeClassView {


    override fun initData() {
    }

    companion object {
        /**
         * The two mode values; only ALBUM_TYPE_MINE is ever compared, gating the message-list load
         * and the new-message banner.
         */
        val ALBUM_TYPE_CLASS = 1
        val ALBUM_TYPE_MINE = 2
        /**
         * The mode goes into the fragment arguments under "type", so it survives fragment
         * recreation and is read back in initViews.
         */
        fun newInstance(type: Int): AlbumHomeClassFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = AlbumHomeClassFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter(): AlbumHomeClassPresent {
        return AlbumHomeClassPresent()
    }

    /**
     * If there are no arguments, present.mType keeps whatever default the presenter has.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            present.mType = arguments.getInt("type")
        }
        KeyboardChangeListener(mActivity).setKeyBoardListener(object : KeyboardChangeListener.KeyBoardListener {
            override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                // A height of 0 is ignored, so hiding the keyboard keeps the last known height for
                // the next comment scroll.
                if (keyboardHeight != 0) {
                    mKeyBoardHeight = keyboardHeight
                }
            }
        })
        // The child's uid goes to the adapter, while list requests below use the child's id
        // instead.
        val uid = ChildBean.getChildBean().uid
        initRecyclerAdapter(uid)
    }

    /**
     * 初始化rv
     */
    private fun initRecyclerAdapter(uid: String) {

        // Every adapter action is forwarded to a private method; those calling the presenter cast
        // mActivity to RxAppCompatActivity, so the host activity must be one.
        AlbumListAdapter.initAdapter(rv_data, uid, true, object : AlbumListAdapter.AlbumListListener {
            override fun doDeleteCommentTwo(view: View, bean: AlbumInfoBean, commentBean: CommentBean) {
                postAlbumDeleteComment(bean, commentBean)
            }

            override fun doCancelPraise(bean: AlbumInfoBean) {
                this@AlbumHomeClassFragment.doCancelPraise(bean)
            }

            override fun onItemClick(bean: AlbumInfoBean, position: Int) {
                // Opens the detail screen with the album id as the "id" extra.
                mActivity.startActivity<AlbumDetailActivity>("id" to bean.id)
            }

            override fun doShare(s: String, content: String) {
                this@AlbumHomeClassFragment.doShare(s, content)
            }

            override fun showCommentPop(bean: AlbumInfoBean, view: View) {
                this@AlbumHomeClassFragment.showCommentPop(bean, view)
            }

            override fun doPraise(bean: AlbumInfoBean) {
                this@AlbumHomeClassFragment.doPraise(bean)
            }

            override fun doDelete(bean: AlbumInfoBean) {
                this@AlbumHomeClassFragment.doDelete(bean)
            }

            override fun showCommentPopTwo(view: View, bean: AlbumInfoBean, commentBean: CommentBean) {

                this@AlbumHomeClassFragment.showCommentPopTwo(view, bean, commentBean)
            }
        })


    }

    /**
     * 删除评论二级评论
     */
    private fun postAlbumDeleteComment(bean: AlbumInfoBean, commentBean: CommentBean) {
        present.postAlbumDeleteComment(mActivity as RxAppCompatActivity, bean, commentBean)
    }

    /**
     * 删除相册
     */
    private fun doDelete(bean: AlbumInfoBean) {
        present.postAlbumDelete(mActivity as RxAppCompatActivity, bean)
    }

    /**
     * 点赞
     */
    private fun doPraise(bean: AlbumInfoBean) {
        present.getPublishAlbumPraise(mActivity as RxAppCompatActivity, bean)
    }

    /**
     * 取消点赞
     */
    private fun doCancelPraise(bean: AlbumInfoBean) {
        present.getCancelAlbumPraise(mActivity as RxAppCompatActivity, bean)
    }

    /**
     * 点击分享
     */
    private fun doShare(s: String, content: String) {
        // The share is sent with the current child's uid as from_uid.
        val from_uid = ChildBean.getChildBean().uid
        ShareUtils.showShare(mActivity, content, from_uid, s)
    }

    /**
     * 键盘高度
     */
    private var mKeyBoardHeight = 950

    /**
     * Unlike the listener in initViews, this stores the height even when it is 0, and a 0 height
     * makes the delayed comment scroll do nothing.
     */
    override fun keyboardStatus(toShow: Boolean, keyboardHeight: Int) {
        super.keyboardStatus(toShow, keyboardHeight)
        mKeyBoardHeight = keyboardHeight
    }

    /**
     * 显示评论弹窗
     */
    private fun showCommentPop(bean: AlbumInfoBean, v: View) {
        // Opens the shared reply input with the hint "评论"; only a successful result passes its
        // COMMENT text to the presenter, and a null result throws at the !! check.
        CCHelper.goCC(ComponentParameter.CommonReplyWithParameter("评论"), mActivity, object : IComponentCallback {
            override fun onResult(cc: CC?, result: CCResult?) {
                if (result!!.isSuccess) {
                    present.getAlbumPublishComment(mActivity as RxAppCompatActivity, bean, result.getDataItem(WorkConstants.COMMENT))
                }
            }
        })
        //当前坐标y 当前view.height
        val location = intArrayOf(0, 0)
        // location[1] is the top of the tapped view in screen pixels, captured now, before the
        // keyboard changes the layout.
        v.getLocationOnScreen(location)
        var y = location[1]
        val h = v.height
        //延时200 等待键盘弹出后执行
        rv_data.postDelayed(Runnable {
            //RecyclerView 向上滑动
            var totle = ScreenUtils.getAppScreenHeight()
            if (mKeyBoardHeight > 0) {
                // Scrolls so the view's bottom meets the keyboard's top, e.g. y=1500, h=100,
                // keyboard 950 and screen 2200 give 350 pixels upward; a negative result scrolls
                // the other way. mKeyBoardHeight is read when the Runnable runs, so an update
                // within the 200 ms is used.
                rv_data.smoothScrollBy(0, y + mKeyBoardHeight + h - totle)
            }

        }, 200)
    }


    /**
     * （二级）
     * 显示评论弹窗 albumInfoBean :当前主评数据
     */
    private fun showCommentPopTwo(view: View, albumInfoBean: AlbumInfoBean, commentBean: CommentBean) {
        // Same flow as showCommentPop, but the hint names the person being replied to, and the
        // presenter gets both the album and the comment replied to.
        CCHelper.goCC(ComponentParameter.CommonReplyWithParameter("回复${commentBean.showRelationName}"), mActivity, object : IComponentCallback {
            override fun onResult(cc: CC?, result: CCResult?) {
                if (result!!.isSuccess) {
                    present.getAlbumPublishCommentTwo(mActivity as RxAppCompatActivity, albumInfoBean, commentBean, result.getDataItem(WorkConstants.COMMENT))
                }
            }
        })
        //当前坐标y 当前view.height
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        var y = location[1]
        val h = view.height
        //延时200 等待键盘弹出后执行
        rv_data.postDelayed({
            //RecyclerView 向上滑动
            var totle = ScreenUtils.getAppScreenHeight()
            if (mKeyBoardHeight > 0) {
                // Same formula as in showCommentPop, with y and h taken from the tapped reply
                // view.
                rv_data.smoothScrollBy(0, y + mKeyBoardHeight + h - totle)
            }

        }, 200)
    }

    /**
     * autoRefresh fires the onRefresh listener set in initListener, so the first load goes through
     * loadList(true).
     */
    override fun lazyLoad() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh()
        }


    }

    private fun loadMsgList() {
        // Message counts are requested by the child's id.
        present.loadMsgList(mActivity as RxAppCompatActivity, ChildBean.getChildBean().id)
    }

    private fun loadList(isFirst: Boolean) {
        present.loadList(mActivity as RxAppCompatActivity, ChildBean.getChildBean().id, isFirst)
    }

    override fun initListener() {
        // Load-more fetches the next page (isFirst false); refresh restarts from the first page
        // and, in mine mode, also reloads the message list.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadList(true)
                if (present.mType == ALBUM_TYPE_MINE) {
                    loadMsgList()
                }

            }
        })

        // The banner is hidden locally after opening the new-message screen; the next list result
        // with xiaoxi above 0 shows it again.
        rl_msg.setOnClickListener { view ->
            AlbumMsgActivity.launcher(thisActivity, AlbumMsgType.NEW)
            rl_msg.visibility = View.GONE
        }
    }


    /**
     * 关系圈 列表成功回调
     *
     * @param functions
     * @param loadFirst
     */
    override fun onListSuccess(loadFirst: Boolean, functions: List<AlbumInfoBean>, xiaoxi: Int) {

        //设置底部tab红点
        val adapter = rv_data.adapter as CommonAdapter
        // The red-dot event is posted on every list result in both modes; only the banner below
        // depends on mode.
        if (xiaoxi > 0) {
            EventBus.getDefault().post(AlbumRedDotEvent(true, xiaoxi))
        } else {
            EventBus.getDefault().post(AlbumRedDotEvent(false))
        }

        if (xiaoxi > 0 && present.mType == ALBUM_TYPE_MINE) {
            rl_msg.visibility = View.VISIBLE
            tv_msg.text = "${xiaoxi}条新消息"
        } else {
            rl_msg.visibility = View.GONE
        }

        // A first page replaces all rows and clears the saved module flag; later pages are
        // appended to the existing rows.
        if (loadFirst) {
            //清理缓存模块设置标志位
            ParentAppSaver.removeModuleSet()
            adapter.commonAdapterBeans = CommonAdapterBean.convertList(functions)

        } else {
            adapter.commonAdapterBeans.addAll(CommonAdapterBean.convertList(functions))
        }
        adapter.notifyDataSetChanged()

        // Tells the refresh layout whether the adapter is now empty (to show layout_empty) and
        // whether this page came back empty.
        refreshLayout.finishSuccess(rv_data, layout_empty, (rv_data.adapter as CommonAdapter).itemCount == 0, functions.isEmpty(), true, "")


        // Builds a comma-joined list of non-empty vids, e.g. "a", "", "b" becomes ",a,b" and then
        // "a,b"; the request is sent only when at least one vid exists, and only for this page's
        // items.
        var ids = ""

        for (item in functions) {
            if (item.vid.isNotEmpty()) {
                ids = ids + "," + item.vid
            }
        }

        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
            present.getVideoStatus(mActivity as RxAppCompatActivity, ids)
        }
    }

    /**
     * 关系圈 列表失败回调
     *
     * @param loadFirst
     */
    override fun onListError(loadFirst: Boolean) {
        refreshLayout.finishFailure(rv_data, layout_empty, loadFirst, true, "数据请求异常")
    }

    override fun onMsgCountSuccess(count: Int) {

    }

    /**
     * 关系圈 删除成功回调
     *
     * @param bean
     */
    override fun onDeleteSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_DELETE_ALBUM))

    }

    /**
     * 关系圈 评论成功回调
     *
     * @param bean
     */
    override fun onCommentSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_ADD_COMMENT))

    }

    /**
     * 关系圈 删除评论成功回调
     *
     * @param bean
     */
    override fun onDeleteCommentSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_DELETE_COMMENT))


    }

    /**
     * 关系圈 二级评论成功回调
     *
     * @param bean
     */
    override fun onCommentTwoSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_ADD_COMMENT_TWO))

    }

    /**
     * 关系圈 点赞成功回调
     *
     * @param bean
     */
    override fun onPraiseSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_PRAISE))


    }

    /**
     * 关系圈 取消点赞成功回调
     *
     * @param bean
     */
    override fun onCancelPraiseSuccess(bean: AlbumInfoBean) {
        EventBus.getDefault().post(AlbumDataChangeEvent(bean, AlbumDataChangeEvent.TYPE_CANCEL_PRAISE))
    }

    /**
     * Walks every row, not just the latest page, and refreshes each row whose vid is a key in the
     * returned map.
     */
    override fun onGetVideoStatusSuccess(data: HashMap<String, String>) {

        val adapter = rv_data.adapter as CommonAdapter

        val commonAdapterBeans = adapter.commonAdapterBeans

        val size = commonAdapterBeans.size
        for (i in 0..size - 1) {

            val tab = commonAdapterBeans[i].data as AlbumInfoBean

            if (data.containsKey(tab.vid)) {

                tab.video_status = "${data[tab.vid]}"
                (rv_data.adapter as CommonAdapter).notifyItemChanged(i)

            }

        }


    }


    /**
     * 页面数据刷新
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun eventbus(albumDataChangeEvent: AlbumDataChangeEvent) {

        // Any album change in mine mode reloads the message list, since counts may have changed.
        if (present.mType == AlbumHomeClassFragment.ALBUM_TYPE_MINE) {
            loadMsgList()
        }

        val bean = albumDataChangeEvent.bean
        val type = albumDataChangeEvent.type
        val commonAdapterBeans = (rv_data.adapter as CommonAdapter).commonAdapterBeans
        // On delete, only the first row with a matching id is removed, and later rows are rebound
        // so positions stay in step.
        if (type == AlbumDataChangeEvent.TYPE_DELETE_ALBUM) {

            val size = commonAdapterBeans.size
            for (i in 0..size - 1) {

                if ((commonAdapterBeans[i].data as AlbumInfoBean).id == bean.id) {
                    commonAdapterBeans.removeAt(i)
                    (rv_data.adapter as CommonAdapter).notifyItemRemoved(i)
                    (rv_data.adapter as CommonAdapter).notifyItemRangeChanged(i, (rv_data.adapter as CommonAdapter).commonAdapterBeans.size)
                    // the list has shrunk, so the remaining indices are no longer valid
                    break
                }
            }
            //删除数据
        } else {

            // Other change types replace every row with the same id with the event's bean, so the
            // row shows the updated object from the callback.
            val size = commonAdapterBeans.size
            for (i in 0..size - 1) {

                if ((commonAdapterBeans[i].data as AlbumInfoBean).id == bean.id) {
                    commonAdapterBeans[i].data = bean
                    (rv_data.adapter as CommonAdapter).notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Returning true reports to the base class that this fragment uses the event bus.
     */
    override fun haveBus(): Boolean {
        return true
    }

    /**
     * This layout supplies rv_data, refreshLayout, rl_msg, tv_msg and layout_empty, used through
     * the synthetic import.
     */
    override fun getCreateViewLayoutId(): Int {
        return R.layout.album_fragment_album_home_class
    }
}
