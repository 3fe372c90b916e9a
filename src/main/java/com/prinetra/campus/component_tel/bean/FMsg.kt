package com.prinetra.campus.component_tel.bean

/**
 * Row kinds of the message list: sent or received, text or voice.
 */
enum class FMsg(val index: Int) {
    MsgSend_Text(1), MsgSend_Voice(2), MsgRec_Text(3), MsgRec_Voice(4)
}
