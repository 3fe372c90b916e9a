/*
 * Binds album messages in two layouts chosen by itemType: 0 for a praise or comment notice, 1 for
 * the footer. The host supplies the tap actions through setJumpToDetail and setShowAll; until they
 * are set, the taps do nothing.
 */
package com.prinetra.kindergarten.parents.component_album_parent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.campus.component_album.R
import com.prinetra.kindergarten.parents.component_album_parent.bean.AblumMsgBean

/**
 * Album messages (type 0: who praised or commented which post; a tap opens the post) and the "show all" footer
 * (type 1).
 */
class AlbumMsgAdapter(data: MutableList<AblumMsgBean>) : BaseMultiItemQuickAdapter<AblumMsgBean, BaseViewHolder>(data) {

    private var jumpToDetail: ((String) -> Unit)? = null
    private var showAll: (() -> Unit)? = null

    init {
        addItemType(0, R.layout.album_item_album_msg)
        addItemType(1, R.layout.album_item_album_msg_more)
    }

    fun setJumpToDetail(jump: (String) -> Unit) {
        jumpToDetail = jump
    }

    fun setShowAll(show: () -> Unit) {
        showAll = show
    }

    override fun convert(helper: BaseViewHolder, item: AblumMsgBean?) {
        if (item == null) return
        if (item.itemType == 1) {
            helper.itemView.setOnClickListener { showAll?.invoke() }
            return
        }
        // A message with null content is neither filled in nor given a new tap action.
        val msg = item.content ?: return
        // A null or empty reply marks a praise; otherwise the reply text is shown after 评论：.
        helper.itemView.findViewById<TextView>(R.id.tv_msg_name).text = msg.showRelationName
        helper.itemView.findViewById<TextView>(R.id.tv_msg_content).text = if (msg.reply.isNullOrEmpty()) "赞了你的动态" else "评论：" + msg.reply
        helper.itemView.findViewById<TextView>(R.id.tv_msg_time).text = msg.ctime
        // The tap hands the post's xid to the host's jump action.
        helper.itemView.setOnClickListener { jumpToDetail?.invoke(msg.xid) }
    }
}
