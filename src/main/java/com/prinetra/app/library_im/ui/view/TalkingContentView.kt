package com.prinetra.app.library_im.ui.view

import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.baselibrary.base.BaseView

/**
 * The message list of one conversation.
 */
interface TalkingContentView : BaseView {
    /** A page of older messages, oldest first; hasMore false when the history is exhausted. */
    fun onRecordSuccess(list: List<IMMsgBean>, hasMore: Boolean)

    fun onRecordFailure()

    /** A message arrived or was sent, or the server answered one of ours (matched by clientMsgId). */
    fun onMessage(imMsgBean: IMMsgBean)

    /** The server's receipt (ack, with the stored id and time) or a failed send. */
    fun onSendResult(clientMsgId: String, success: Boolean, ack: IMMsgBean?)
}
