/*
 * Drives the conversation list screen. It opens and closes a websocket through MsgIMManager,
 * fetches a code for the current user, and loads the message list page by page. Both requests
 * first get the current user's info from the injected ITalkingListCall, then call IMHttpSet and
 * pass results to the view. The page field records the last page that returned items, so a
 * non-first load asks for the page after it.
 */
package com.prinetra.app.library_im.ui.present

import android.content.Context
import android.support.v4.app.Fragment
import com.prinetra.app.common_work.http.JsonCallback
import com.prinetra.app.library_im.bean.IMMsgRecordBean
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.interfaces.ITalkingListCall
import com.prinetra.app.library_im.ui.view.TalkListContentView
import com.prinetra.app.library_im.util.MsgIMManager
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TalkListContentPresent : BasePresent<TalkListContentView>() {

    /**
     * Must be set before getCode or getList, otherwise the lateinit access throws.
     */
    lateinit var iTalkingListCall: ITalkingListCall
    var msgIMManager: MsgIMManager? = null

    val PAGE_INIT = 1
    /**
     * Starts at 0, meaning nothing loaded yet, so a non-first load before any success requests
     * page 1.
     */
    var page = PAGE_INIT - 1

    fun onCreateIM(context: Context, ip: String, socket_dk: String, token: String, uid: String, nickname: String, head: String) {
        msgIMManager = MsgIMManager(context, null, ip, socket_dk, token, uid, nickname, head)
        msgIMManager?.openWebsocket()
    }

    /**
     * Does nothing if onCreateIM was never called, since msgIMManager is then still null.
     */
    fun onDestroyIM() {
        msgIMManager?.closeWebsocket()
    }

    fun getCode(fragment: Fragment) {
        // The cast throws ClassCastException if the fragment's context is not an
        // RxAppCompatActivity.
        val activity = fragment.context as RxAppCompatActivity
        iTalkingListCall.getUserMsg("", object : AdapterClick<IMUserInfo> {
            override fun onClick(imUserInfo: IMUserInfo) {
                // The tsid is requested only after user info arrives; it fills the fourth
                // argument, while the user's guid fills both of the first two.
                iTalkingListCall.getTsid(AdapterClick {
                    IMHttpSet.getCode(activity, imUserInfo.guid, imUserInfo.guid, it, "1", imUserInfo.sch_guid, object : JsonCallback<Map<String, Any>>() {

                        override fun onSuccess(response: Response<Map<String, Any>>?) {
                            super.onSuccess(response)
                            view.onCodeSuccess(response?.body() as Map<*, *>?)
                        }
                    })
                })
            }
        })
    }

    fun getList(fragment: Fragment, loadFirst: Boolean) {
        val activity = fragment.activity as RxAppCompatActivity
        iTalkingListCall.getUserMsg("", object : AdapterClick<IMUserInfo> {
            override fun onClick(data: IMUserInfo) {
                // Example: with page = 2, loadFirst = false requests page 3, and loadFirst = true
                // requests PAGE_INIT (1) whatever page holds.
                IMHttpSet.getFriendlist(activity, data.guid, null, "", if (loadFirst) PAGE_INIT else page + 1, object : JsonDialogCallback<BaseBean<IMMsgRecordBean>>(activity) {
                    override fun onSimpleError(response: Response<BaseBean<IMMsgRecordBean>>?) {
                        super.onSimpleError(response)
                        view.onListFailure()
                    }

                    override fun onSimpleSuccess(response: Response<BaseBean<IMMsgRecordBean>>?) {
                        super.onSimpleSuccess(response)
                        val extraData = response?.body()?.extraData

                        // Copies each record's teacher and gd flags onto its sender and receiver
                        // info. For records not from a group, the record's hid is set on any party
                        // whose isteacher is not "1".
                        extraData?.list?.forEach {
                            it.from_info?.isteacher = it.from_isteacher
                            it.from_info?.set_gd(it.from_is_gd)
                            if (!it.fromGroup() && "1" != it.from_info?.isteacher) it.from_info?.hid = it.hid
                            it.to_info?.isteacher = it.to_isteacher
                            it.to_info?.set_gd(it.to_is_gd)
                            if (!it.fromGroup() && "1" != it.to_info?.isteacher) it.to_info?.hid = it.hid
                        }
                        // page advances only when items come back. Example: page 3 and an empty
                        // response leave page at 3, so the next load asks for page 4 again.
                        if (extraData?.list?.isNotEmpty() == true) {
                            if (loadFirst) page = PAGE_INIT else page++
                        }
                        // If extraData is null the view receives no success callback at all.
                        extraData?.let { view.onListSuccess(it, loadFirst) }
                    }
                })
            }
        })

    }
}
