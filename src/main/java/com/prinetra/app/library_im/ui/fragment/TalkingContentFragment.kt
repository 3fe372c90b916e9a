/*
 * Shows one conversation as a CommonAdapter list whose row 0 is always the load row, with the
 * messages below it. Arguments from createArgs are read in onAttach. initData opens the chat
 * connection through TalkingContentPresent once this user's info arrives, and the presenter
 * answers with older pages (onRecordSuccess), incoming messages (onMessage) and send outcomes
 * (onSendResult). Each row is drawn by a RowPresenter that picks the load row, a tip line, or a
 * left or right bubble. Effects such as a mute go to the parent TalkingView.
 */
package com.prinetra.app.library_im.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.prinetra.app.common_util.adapter.CommonAdapter
import com.prinetra.app.common_util.adapter.CommonAdapterBean
import com.prinetra.app.common_util.util.loadImage
import com.prinetra.app.common_util.util.loadRoundImage
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMCustomBean
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.constants.IMConstants
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.present.TalkingContentPresent
import com.prinetra.app.library_im.ui.view.TalkingContentView
import com.prinetra.app.library_im.ui.view.TalkingView
import com.prinetra.app.library_im.util.VoicePlayer
import com.prinetra.app.library_im.view.LoadingBindBean
import com.prinetra.baselibrary.utils.SizeUtils
import com.tornetec.besttimer.pluginwidget.utils.DataUtil

/**
 * The messages of one conversation: older pages load when the top row shows, new messages come
 * over the chat connection, and the input panel's sends go out through it.
 */
class TalkingContentFragment : BaseMvpFragment<TalkingContentView, TalkingContentPresent>(), TalkingContentView {

    /**
     * Set in onAttach from the arguments; reading a lateinit before that throws.
     */
    lateinit var toUser: IMUserInfo
    lateinit var hid: String
    var isGroup = false
    private lateinit var ip: String
    private lateinit var socket_dk: String
    private lateinit var code: String

    /**
     * One player shared by all bubbles of this list, stopped in onDestroy.
     */
    val mediaPlayerControlHelper = MediaPlayerControlHelper()
    private val adapter = CommonAdapter()
    /**
     * Kept at index 0 of the adapter list; its loadstatus says whether older pages remain.
     */
    private val loadingBean = LoadingBindBean()
    /**
     * False until the first page has arrived; loadRecord sends !recordLoaded as the first-page
     * flag.
     */
    private var recordLoaded = false

    /** The chat screen holding this list; it shows the input panel. */
    val talkingView: TalkingView?
        get() = parentFragment as? TalkingView

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The fragment must be created with a createArgs bundle: no arguments, or no toUser,
        // throws here.
        val args = arguments!!
        isGroup = args.getBoolean("isGroup", false)
        toUser = args.getSerializable("toUser") as IMUserInfo
        hid = args.getString("hid") ?: ""
        ip = args.getString("ip") ?: ""
        socket_dk = args.getString("socket_dk") ?: ""
        code = args.getString("code") ?: ""
    }

    override fun initPresenter(): TalkingContentPresent {
        return TalkingContentPresent().also {
            // Takes the activity if it implements ITalkingCall, else the parent fragment; the cast
            // throws if neither does.
            it.iTalkingCall = if (activity is ITalkingCall) activity as ITalkingCall else parentFragment as ITalkingCall
        }
    }

    override fun getCreateViewLayoutId(): Int = R.layout.im_fragment_talking_content

    override fun initViews(savedInstanceState: Bundle?) {
        adapter.setResId(R.layout.im_item_bubble)
        adapter.setPresenter(object : CommonAdapter.PresenterCreator {
            // Each row view gets its own RowPresenter, and with it its own set of sub-presenters.
            override fun createInstance(): CommonAdapter.Presenter = RowPresenter(this@TalkingContentFragment, adapter)
        })
        // Added before any message, so every page inserted at index 1 lands under it.
        adapter.commonAdapterBeans.add(CommonAdapterBean.convert(loadingBean))
        val rv = view!!.findViewById<RecyclerView>(R.id.rv_bubble)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    override fun initListener() {
    }

    override fun initData() {
        // The connection starts only after this user's info arrives, since onCreateIM needs it;
        // groups also fetch their group info.
        present.iTalkingCall.getUserMsg(hid) { me -> present.onCreateIM(context!!, isGroup, ip, socket_dk, code, me) }
        if (isGroup) {
            present.groupInfo(this, toUser, hid)
            present.iTalkingCall.getUserMsg(hid, ContactClickListener(this))
        }
    }

    /** Asks for the page before the oldest message shown. */
    fun loadRecord() {
        present.loadRecord(this, isGroup, toUser, hid, !recordLoaded)
    }

    override fun onRecordSuccess(list: List<IMMsgBean>, hasMore: Boolean) {
        val first = !recordLoaded
        recordLoaded = true
        loadingBean.loadstatus = if (hasMore) LoadingBindBean.LOADSTATUS.IDLE else LoadingBindBean.LOADSTATUS.NOMORE
        // Each page goes in right under the load row, ahead of what is shown, so older pages stack
        // upward while each page keeps its own order.
        adapter.commonAdapterBeans.addAll(1, CommonAdapterBean.convertList(list))
        adapter.notifyDataSetChanged()
        // Only the first page jumps to the newest message; later pages do not scroll.
        if (first) scrollToEnd()
    }

    override fun onRecordFailure() {
        // A failure is shown as the end of history; only row 0 is redrawn.
        loadingBean.loadstatus = LoadingBindBean.LOADSTATUS.NOMORE
        adapter.notifyItemChanged(0)
    }

    override fun onMessage(imMsgBean: IMMsgBean) {
        // Drops a message whose clientMsgId is already listed, so it is never shown twice, and any
        // message of another conversation.
        if (indexOfClientMsg(imMsgBean.clientMsgId) >= 0 || !inThisConversation(imMsgBean)) return
        // A custom message applies its effect first and is then still added, drawn as a tip line.
        if (DataUtil.strToInt(imMsgBean.msgType) == IMConstants.TYPE_CUSTOM) onCustom(imMsgBean)
        adapter.commonAdapterBeans.add(CommonAdapterBean.convert(imMsgBean))
        adapter.notifyItemInserted(adapter.commonAdapterBeans.size - 1)
        scrollToEnd()
    }

    override fun onSendResult(clientMsgId: String, success: Boolean, ack: IMMsgBean?) {
        // Finds the bubble by clientMsgId; an unknown id is ignored.
        val index = indexOfClientMsg(clientMsgId)
        if (index < 0) return
        val bean = adapter.commonAdapterBeans[index].data as IMMsgBean
        bean.status = if (success) IMMsgBean.STATUS.SENT else IMMsgBean.STATUS.FAIL
        // The ack's server id and insTime go onto the local bean, which lets a later revoke notice
        // find this row by id.
        if (ack != null) {
            bean.id = ack.id
            bean.insTime = ack.insTime
        }
        adapter.notifyItemChanged(index)
    }

    /** A revoke takes the revoked message out; a mute notice for this user closes the input. */
    private fun onCustom(imMsgBean: IMMsgBean) {
        val custom = Gson().fromJson(imMsgBean.content, IMCustomBean::class.java) ?: return
        when (custom.code) {
            IMConstants.CONTENT_CODE_REVOKE -> {
                // Matches by server id, so a row that has no id yet is never removed.
                val index = adapter.commonAdapterBeans.indexOfFirst { (it.data as? IMMsgBean)?.id?.let { id -> id == custom.msgId } == true }
                if (index >= 0) {
                    adapter.commonAdapterBeans.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }
            IMConstants.CONTENT_CODE_FORBID_DO, IMConstants.CONTENT_CODE_FORBID_UNDO ->
                if (present.msgIMManager?.isMyself(custom.id) == true) {
                    talkingView?.controlForbid(custom.code == IMConstants.CONTENT_CODE_FORBID_DO)
                }
        }
    }

    private fun inThisConversation(imMsgBean: IMMsgBean): Boolean {
        val other = toUser.guid
        // Group messages must be addressed to the group's guid; private ones match when the other
        // person is either sender or receiver, so both directions show.
        return if (isGroup) TextUtils.equals(imMsgBean.to, other)
        else TextUtils.equals(imMsgBean.fromId, other) || TextUtils.equals(imMsgBean.to, other)
    }

    private fun indexOfClientMsg(clientMsgId: String?): Int {
        // Without this check a null id would match row 0: the load row's data is no IMMsgBean, and
        // null?.clientMsgId == null is true.
        if (clientMsgId == null) return -1
        return adapter.commonAdapterBeans.indexOfFirst { (it.data as? IMMsgBean)?.clientMsgId == clientMsgId }
    }

    private fun scrollToEnd() {
        // The last position holds the newest message; with only the load row it is 0.
        view?.findViewById<RecyclerView>(R.id.rv_bubble)?.scrollToPosition(adapter.itemCount - 1)
    }

    fun sendText(text: String) {
        // Text goes through the presenter and media straight through the manager; both are skipped
        // when connected() is false.
        if (connected()) present.sendText(this, text, toUser.guid ?: "")
    }

    fun sendImage(url: String) = sendMedia(IMConstants.TYPE_IMAGE, url, null)

    fun sendAudio(url: String, duration: Int) = sendMedia(IMConstants.TYPE_VOICE, url, duration)

    fun sendVideo(url: String, duration: Int) = sendMedia(IMConstants.TYPE_VIDEO, url, duration)

    private fun sendMedia(msgType: Int, url: String, duration: Int?) {
        if (!connected()) return
        val manager = present.msgIMManager!!
        val bean = manager.newMessage(msgType, url, toUser.guid ?: "")
        // The duration is stored as a string and stays null for images.
        bean.duration = duration?.toString()
        manager.sendContent(bean, true)
    }

    private fun connected(): Boolean {
        // No manager means no connection yet: the user gets a toast and nothing is sent.
        if (present.msgIMManager == null) toast("聊天连接未建立")
        return present.msgIMManager != null
    }

    /** Shows an image message full size; a tap closes it. */
    fun showImage(imMsgBean: IMMsgBean) {
        // A full-screen black dialog holding one ImageView that loads imMsgBean.content, with
        // default_logo as fallback.
        val dialog = Dialog(context!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.loadImage(imMsgBean.content, R.mipmap.default_logo)
        image.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(image)
        dialog.show()
    }

    override fun onDestroy() {
        // Stops any playing voice before the IM teardown.
        mediaPlayerControlHelper.mediaPlayerHelper.stop()
        present.onDestroyIM()
        super.onDestroy()
    }

    /** Voice playback of this list: one message at a time. */
    class MediaPlayerControlHelper {
        val mediaPlayerHelper = VoicePlayer()
    }

    /**
     * One list row: the load row, a notice line, or a message bubble on the left (others) or the
     * right (this user), each drawn by its own presenter.
     */
    private class RowPresenter(fragment: TalkingContentFragment, adapter: CommonAdapter) : CommonAdapter.Presenter() {
        /**
         * The three sub-presenters share one row layout: the load part, a left bubble for others
         * and a right bubble for this user.
         */
        private val loadMore = LoadMorePresenter(fragment)
        private val other = BubblePresenter(fragment, adapter)
        private val self = BubbleSelf(fragment, adapter)
        private val fragment = fragment

        override fun init(view: View) {
            super.init(view)
            loadMore.init(view)
            other.init(view.findViewById(R.id.layout_left))
            self.init(view.findViewById(R.id.layout_right))
        }

        override fun handle(commonAdapterBeans: MutableList<CommonAdapterBean>, commonAdapterBean: CommonAdapterBean, position: Int) {
            super.handle(commonAdapterBeans, commonAdapterBean, position)
            val row = view
            val data = commonAdapterBean.data
            row.findViewById<View>(R.id.layout_load).visibility = if (data is LoadingBindBean) View.VISIBLE else View.GONE
            val tip = row.findViewById<TextView>(R.id.tv_tip)
            val time = row.findViewById<TextView>(R.id.tv_time)
            // Rows are recycled, so every part is hidden first and only the one matching this row
            // is shown again; otherwise a row that once held a right bubble would keep it when
            // reused for a tip.
            other.view.visibility = View.GONE
            self.view.visibility = View.GONE
            tip.visibility = View.GONE
            time.visibility = View.GONE
            if (data is LoadingBindBean) {
                loadMore.handle(commonAdapterBeans, commonAdapterBean, position)
                return
            }
            val imMsgBean = data as IMMsgBean
            time.text = imMsgBean.timeShow
            time.visibility = if (TextUtils.isEmpty(time.text)) View.GONE else View.VISIBLE
            // With no connection manager yet, every message counts as someone else's.
            val fromSelf = fragment.present.msgIMManager?.isMyself(imMsgBean.fromId) == true
            // Custom messages become a centred tip from getContentForPreview; an empty preview
            // hides the tip.
            if (DataUtil.strToInt(imMsgBean.msgType) == IMConstants.TYPE_CUSTOM) {
                tip.text = imMsgBean.getContentForPreview(fromSelf, fragment.present.msgIMManager?.uid)
                tip.visibility = if (TextUtils.isEmpty(tip.text)) View.GONE else View.VISIBLE
            } else if (fromSelf) {
                self.view.visibility = View.VISIBLE
                self.handle(commonAdapterBeans, commonAdapterBean, position)
            } else {
                other.view.visibility = View.VISIBLE
                other.handle(commonAdapterBeans, commonAdapterBean, position)
            }
        }
    }

    /**
     * A message bubble of someone else: head, name (in groups), content. A tap plays or opens the
     * content, a long press on the head offers a group manager to mute the sender.
     */
    open class BubblePresenter(val fragment: TalkingContentFragment, val adapter: CommonAdapter) : CommonAdapter.Presenter() {
        /**
         * Set by init; view and handle throw if used before it.
         */
        private lateinit var itemView: View
        val view: View
            get() = itemView

        override fun init(view: View) {
            super.init(view)
            itemView = view
            // The bubble listeners receive this presenter, so they reach its fragment and adapter.
            view.findViewById<View>(R.id.layout_bubble).setOnClickListener(BubbleClickListener(this))
            view.findViewById<View>(R.id.layout_bubble).setOnLongClickListener(BubbleLongClickListener(this))
            view.findViewById<View>(R.id.iv_head).setOnLongClickListener(UserLongClickListener(this))
        }

        override fun handle(commonAdapterBeans: MutableList<CommonAdapterBean>, commonAdapterBean: CommonAdapterBean, position: Int) {
            super.handle(commonAdapterBeans, commonAdapterBean, position)
            val imMsgBean = commonAdapterBean.data as IMMsgBean
            showHead(imMsgBean, itemView.findViewById(R.id.iv_head))
            val name = itemView.findViewById<TextView>(R.id.tv_name)
            name.text = imMsgBean.sendName
            // Sender names are shown only in group chats.
            name.visibility = if (fragment.isGroup) View.VISIBLE else View.GONE
            val content = itemView.findViewById<TextView>(R.id.tv_content)
            val image = itemView.findViewById<ImageView>(R.id.iv_image)
            // Reset to the text layout first, because the row may last have shown an image.
            content.visibility = View.VISIBLE
            image.visibility = View.GONE
            when (DataUtil.strToInt(imMsgBean.msgType)) {
                IMConstants.TYPE_IMAGE -> {
                    content.visibility = View.GONE
                    image.visibility = View.VISIBLE
                    image.loadRoundImage(imMsgBean.content, SizeUtils.sizeOfPixel(R.dimen.dimen_12), R.mipmap.default_logo)
                }
                // Voice and video show a label, the duration and a double quote mark; a null
                // duration leaves just the label and mark.
                IMConstants.TYPE_VOICE -> content.text = "[语音] ${imMsgBean.duration ?: ""}\""
                IMConstants.TYPE_VIDEO -> content.text = "[视频] ${imMsgBean.duration ?: ""}\""
                else -> content.text = imMsgBean.content
            }
            // BubbleSelf inherits this handle, so the type check keeps the unread dot off this
            // user's own bubbles.
            itemView.findViewById<View>(R.id.iv_unread).visibility = if (imMsgBean.isShowUnRead && this !is BubbleSelf) View.VISIBLE else View.GONE
        }

        protected open fun showHead(imMsgBean: IMMsgBean, head: ImageView) {
            // getDefaultIcon(false) picks the fallback for someone else's head.
            head.loadRoundImage(imMsgBean.avatar, SizeUtils.sizeOfPixel(R.dimen.dimen_12), imMsgBean.getDefaultIcon(false))
        }
    }

    /**
     * A bubble of this user: own head, the sending state, and a retry on a failed send.
     */
    class BubbleSelf(fragment: TalkingContentFragment, adapter: CommonAdapter) : BubblePresenter(fragment, adapter) {
        override fun init(view: View) {
            super.init(view)
            // The failure icon gets its own click listener, on top of the bubble listeners set by
            // super.
            view.findViewById<View>(R.id.iv_fail).setOnClickListener(BubbleResendClick(this))
        }

        override fun handle(commonAdapterBeans: MutableList<CommonAdapterBean>, commonAdapterBean: CommonAdapterBean, position: Int) {
            super.handle(commonAdapterBeans, commonAdapterBean, position)
            val imMsgBean = commonAdapterBean.data as IMMsgBean
            // SENDING shows the spinner, FAIL the failure icon, SENT neither.
            view.findViewById<ProgressBar>(R.id.pb_sending).visibility = if (imMsgBean.status == IMMsgBean.STATUS.SENDING) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.iv_fail).visibility = if (imMsgBean.status == IMMsgBean.STATUS.FAIL) View.VISIBLE else View.GONE
        }

        override fun showHead(imMsgBean: IMMsgBean, head: ImageView) {
            // This user's head does not come from the message: getUserMsg fetches it and hands the
            // answer to HeadImageClick together with the head view.
            fragment.present.iTalkingCall.getUserMsg(fragment.hid, HeadImageClick(head))
        }
    }

    companion object {
        /**
         * The conversation and its connection data from the getcode answer; the keys are read in
         * onAttach.
         */
        fun createArgs(isGroup: Boolean, toUser: IMUserInfo, hid: String, ip: String, socket_dk: String, code: String, upload_token: String): Bundle {
            // Key names must match those read in onAttach.
            return Bundle().apply {
                putBoolean("isGroup", isGroup)
                putSerializable("toUser", toUser)
                putString("hid", hid)
                putString("ip", ip)
                putString("socket_dk", socket_dk)
                putString("code", code)
                putString("upload_token", upload_token)
            }
        }
    }
}
