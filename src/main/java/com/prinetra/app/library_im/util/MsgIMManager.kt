package com.prinetra.app.library_im.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import com.prinetra.app.library_im.bean.IMCustomBean
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.constants.IMConstants
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The chat connection: a websocket to ip:socket_dk (both from the getcode answer). It logs in with
 * the session code (token) and the user's uid, sends messages as JSON IMMsgBeans and hands what
 * arrives to the listener on the main thread. Every message carries a cmd: CMD_LOGIN (fromId = uid,
 * content = the session code), CMD_MSG (a message, either way) or CMD_ACK (the server's receipt
 * for one of ours, echoing clientMsgId with the stored id and insTime; a refused message comes
 * back with the reason in content).
 */
class MsgIMManager(
    context: Context,
    var listener: IMListener?,
    private val ip: String,
    private val socket_dk: String,
    private val token: String,
    val uid: String,
    val nickname: String,
    val head: String
) {
    interface IMListener {
        /** A message from the server, or one of ours as it starts out (status SENDING). */
        fun onMessage(imMsgBean: IMMsgBean)

        fun onSendResult(clientMsgId: String, success: Boolean, ack: IMMsgBean?)
    }

    /** Group messages are sent with chatType 1. */
    var isGroup = false

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var client: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    @Volatile
    private var open = false

    fun isMyself(fromId: String?): Boolean = TextUtils.equals(fromId, uid)

    fun openWebsocket() {
        if (webSocket != null) return
        val httpClient = client ?: OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build().also { client = it }
        val request = Request.Builder().url("ws://$ip:$socket_dk").build()
        webSocket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open = true
                webSocket.send(gson.toJson(IMMsgBean(null, uid, nickname, head, token, null, 0, 0, CMD_LOGIN, null)))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val bean = try {
                    gson.fromJson(text, IMMsgBean::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                mainHandler.post { dispatch(bean) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                dropped(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                dropped(webSocket)
            }
        })
    }

    fun closeWebsocket() {
        webSocket?.close(1000, null)
        webSocket = null
        open = false
    }

    /**
     * Sends a message. With toShow the listener first gets it as a new SENDING message, so the list
     * shows it; a resend (toShow false) only updates the row it already has. Without a connection
     * the send fails at once and a new connection is started for the next try.
     */
    fun sendContent(imMsgBean: IMMsgBean, toShow: Boolean) {
        if (imMsgBean.clientMsgId == null) imMsgBean.clientMsgId = UUID.randomUUID().toString()
        imMsgBean.fromId = uid
        imMsgBean.fromName = nickname
        imMsgBean.avatar = head
        imMsgBean.cmd = CMD_MSG.toString()
        imMsgBean.status = IMMsgBean.STATUS.SENDING
        if (toShow) listener?.onMessage(imMsgBean)
        val socket = webSocket
        if (!open || socket == null || !socket.send(gson.toJson(imMsgBean))) {
            imMsgBean.status = IMMsgBean.STATUS.FAIL
            listener?.onSendResult(imMsgBean.clientMsgId!!, false, null)
            if (socket == null) openWebsocket()
        }
    }

    fun sendText(content: String, to: String) = sendContent(newMessage(IMConstants.TYPE_TEXT, content, to), true)

    fun sendCustom(customBean: IMCustomBean, to: String) =
        sendContent(newMessage(IMConstants.TYPE_CUSTOM, gson.toJson(customBean), to), true)

    fun newMessage(msgType: Int, content: String, to: String): IMMsgBean =
        IMMsgBean(null, uid, nickname, head, content, to, if (isGroup) 1 else 0, msgType, CMD_MSG, UUID.randomUUID().toString())

    private fun dispatch(bean: IMMsgBean) {
        when (bean.cmd) {
            CMD_ACK.toString() -> {
                val clientMsgId = bean.clientMsgId ?: return
                listener?.onSendResult(clientMsgId, TextUtils.isEmpty(bean.content), bean)
            }
            CMD_MSG.toString() -> {
                bean.status = IMMsgBean.STATUS.SENT
                listener?.onMessage(bean)
            }
        }
    }

    private fun dropped(socket: WebSocket) {
        mainHandler.post {
            if (webSocket === socket) {
                webSocket = null
                open = false
            }
        }
    }

    companion object {
        const val CMD_LOGIN = 1
        const val CMD_MSG = 2
        const val CMD_ACK = 3
    }
}
