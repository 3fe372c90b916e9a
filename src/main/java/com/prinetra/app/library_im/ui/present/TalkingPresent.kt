package com.prinetra.app.library_im.ui.present

import com.prinetra.app.common_work.http.JsonCallback
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.view.TalkingView
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TalkingPresent : BasePresent<TalkingView>() {

    lateinit var iTalkingCall: ITalkingCall

    /**
     * Asks the server for this conversation's connection data (websocket address and session
     * code). type is "1" for a conversation with one person and "2" for a group.
     */
    fun getCode(activity: RxAppCompatActivity, isGroup: Boolean, toGuid: String, hid: String) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me ->
            iTalkingCall.getTsid(AdapterClick { tsid ->
                IMHttpSet.getCode(activity, me?.guid, toGuid, tsid, if (isGroup) "2" else "1", me?.sch_guid, object : JsonCallback<Map<String, Any>>() {
                    override fun onSuccess(response: Response<Map<String, Any>>?) {
                        super.onSuccess(response)
                        @Suppress("UNCHECKED_CAST")
                        val map = response?.body() as Map<String, *>?
                        if (map != null) view?.onCodeSuccess(map)
                    }
                })
            })
        })
    }

    /**
     * Marks the whole conversation read in the conversation list. Nothing is shown either way.
     */
    fun setread_chatlist(activity: RxAppCompatActivity, isGroup: Boolean, toGuid: String, hid: String) {
        iTalkingCall.getUserMsg(hid, AdapterClick { me: IMUserInfo? ->
            IMHttpSet.setread_chatlist(activity, me?.guid, toGuid, if (isGroup) "1" else "0", hid, object : JsonCallback<BaseBean<Void>>() {})
        })
    }
}
