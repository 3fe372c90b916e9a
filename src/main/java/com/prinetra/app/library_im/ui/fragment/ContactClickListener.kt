/*
 * When a contact is picked, asks the server through checkForbidden whether that user is forbidden,
 * then switches the talking view's forbid state to match.
 */
package com.prinetra.app.library_im.ui.fragment

import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response

class ContactClickListener(private val fragment: TalkingContentFragment) : AdapterClick<IMUserInfo> {
    override fun onClick(data: IMUserInfo) {
        fragment.present.checkForbidden(fragment, fragment.toUser.guid, data.guid, data.hid, object : JsonDialogCallback<BaseBean<Map<String, String>>>(fragment.context!!) {
            override fun onSimpleSuccess(response: Response<BaseBean<Map<String, String>>>?) {
                super.onSimpleSuccess(response)
                val map = response?.body()?.extraData as MutableMap<String, Any?>?
                if (map != null && "0" == map["is_forbidden"] as String?) {//未被禁
                    fragment.talkingView?.controlForbid(false)
                } else {//已被禁
                    fragment.talkingView?.controlForbid(true)
                }
            }
        })
    }
}
