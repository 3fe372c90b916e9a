/*
 * Runs one open conversation. msgIMManager owns the websocket from onCreateIM until onDestroyIM,
 * and its listener passes live messages and send results to the view. loadRecord pages through
 * history with recordKey, and each answered page moves the key back. sendText hands a text to
 * msgIMManager only after the server's word check answers, so a text is dropped while msgIMManager
 * is null. Several methods first get the current user through iTalkingCall and run their request
 * inside that callback.
 */
package com.prinetra.app.library_im.ui.present

import android.content.Context
import android.support.v4.app.Fragment
import com.prinetra.app.library_im.bean.GroupBean
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.bean.IMMsgRecordBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.bean.IMWarnBean
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.view.TalkingContentView
import com.prinetra.app.library_im.util.MsgIMManager
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonCallback
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response

/**
 * Requests and connection of one open conversation.
 */
class TalkingContentPresent : BasePresent<TalkingContentView>() {

    /**
     * Must be set before one-to-one loadRecord, groupInfo, setread, revoke or forbidden runs,
     * since those read it.
     */
    lateinit var iTalkingCall: ITalkingCall
    /**
     * Null before onCreateIM and after onDestroyIM; sendText's ?. call then does nothing.
     */
    var msgIMManager: MsgIMManager? = null

    /** The group's settings (its manager) in a group conversation, once groupInfo answered. */
    var groupBean: GroupBean? = null

    /** The server's paging key: the id of the oldest message loaded, "" before the first page. */
    private var recordKey = ""

    /**
     * The listener forwards through view?, so events arriving after the view detaches are dropped.
     * Null user fields are passed as "". isGroup is set before openWebsocket, so every later
     * newMessage carries the right chatType.
     */
    fun onCreateIM(context: Context, isGroup: Boolean, ip: String, socket_dk: String, code: String, me: IMUserInfo) {
        msgIMManager = MsgIMManager(context, object : MsgIMManager.IMListener {
            override fun onMessage(imMsgBean: IMMsgBean) {
                view?.onMessage(imMsgBean)
            }

            override fun onSendResult(clientMsgId: String, success: Boolean, ack: IMMsgBean?) {
                view?.onSendResult(clientMsgId, success, ack)
            }
        }, ip, socket_dk, code, me.guid ?: "", me.name ?: "", me.head ?: "").also {
            it.isGroup = isGroup
            it.openWebsocket()
        }
    }

    fun onDestroyIM() {
        // Closing first and then clearing the reference makes later sends no-ops instead of failed
        // sends on a dead manager.
        msgIMManager?.closeWebsocket()
        msgIMManager = null
    }

    /**
     * Loads the page of messages before the oldest one shown (the newest page on a first load).
     */
    fun loadRecord(fragment: Fragment, isGroup: Boolean, toUser: IMUserInfo, hid: String, loadFirst: Boolean) {
        // An empty key asks the server for the newest page.
        if (loadFirst) recordKey = ""
        val callback = object : JsonCallback<BaseBean<IMMsgRecordBean>>() {
            override fun onSuccess(response: Response<BaseBean<IMMsgRecordBean>>?) {
                super.onSuccess(response)
                val list = response?.body()?.extraData?.list ?: listOf()
                // The first entry's id becomes the next key, so the following call asks for
                // messages older than it. For example, a page starting with id "1040" makes the
                // next request pass "1040". An empty page leaves the key unchanged.
                list.firstOrNull()?.id?.let { recordKey = it }
                // History is already stored on the server, so it is marked SENT and never appears
                // as sending.
                list.forEach { it.status = IMMsgBean.STATUS.SENT }
                // hasMore only means the page was not empty: a final short page still reports
                // true, and only the next, empty answer reports false.
                view?.onRecordSuccess(list, list.isNotEmpty())
            }

            override fun onError(response: Response<BaseBean<IMMsgRecordBean>>?) {
                super.onError(response)
                view?.onRecordFailure()
            }
        }
        // Group history needs no current user. The one-to-one request reads recordKey only when
        // the user callback runs.
        if (isGroup) {
            IMHttpSet.getMsgListGroup(fragment, toUser.guid, recordKey, callback)
        } else {
            iTalkingCall.getUserMsg(hid, AdapterClick { me ->
                IMHttpSet.getMsgList(fragment, me?.guid, toUser.guid, recordKey, hid, callback)
            })
        }
    }

    /**
     * Stores the answer silently with no view call; a null answer clears groupBean.
     */
    fun groupInfo(fragment: Fragment, toUser: IMUserInfo, hid: String) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            IMHttpSet.groupInfo(fragment, toUser.guid, me?.guid, object : JsonCallback<BaseBean<GroupBean>>() {
                override fun onSuccess(response: Response<BaseBean<GroupBean>>?) {
                    super.onSuccess(response)
                    groupBean = response?.body()?.extraData
                }
            })
        })
    }

    /**
     * Sends a text after the server's word check lets it through; a refused text is not sent and
     * its reason is shown.
     */
    fun sendText(fragment: Fragment, text: String, to: String) {
        // context!! throws if the fragment is not attached when the check starts.
        IMHttpSet.checkNR(fragment, text, object : JsonDialogCallback<BaseBean<IMWarnBean>>(fragment.context!!) {
            override fun onSimpleSuccess(response: Response<BaseBean<IMWarnBean>>?) {
                super.onSimpleSuccess(response)
                val warn = response?.body()?.extraData
                // A missing warning or isWarn false lets the text through. The text is sent only
                // from this success handler, so nothing is sent unless the check answers.
                if (warn != null && warn.isWarn) {
                    view?.toast(warn.content ?: "")
                } else {
                    msgIMManager?.sendText(text, to)
                }
            }
        })
    }

    /**
     * The caller's callback receives the answer; the view is not called.
     */
    fun setread(fragment: Fragment, hid: String, id: String?, callback: Callback<BaseBean<Void>>) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me -> IMHttpSet.setread(fragment, id, me?.guid, callback) })
    }

    fun revoke(fragment: Fragment, id: String?, hid: String, callback: Callback<BaseBean<Void>>) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me -> IMHttpSet.revoke(fragment, id, me?.guid, callback) })
    }

    /**
     * Passes straight through, with no current-user lookup.
     */
    fun checkForbidden(fragment: Fragment, groupGuid: String?, guid: String?, hid: String?, callback: Callback<BaseBean<Map<String, String>>>) {
        IMHttpSet.checkForbidden(fragment, groupGuid, guid, hid, callback)
    }

    /**
     * Mutes (forbid true) or unmutes the sender of the message with the given id; the acting
     * manager is the current user.
     */
    fun forbidden(fragment: Fragment, hid: String, groupGuid: String, msgId: String?, forbid: Boolean, callback: Callback<BaseBean<Void>>) {
        // Unmuting sends "2", not the "0" used by flags elsewhere; the current user's guid goes as
        // the acting manager.
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            IMHttpSet.forbidden(fragment, groupGuid, me?.guid, msgId, if (forbid) "1" else "2", callback)
        })
    }
}
