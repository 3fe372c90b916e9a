/*
 * Renames a group chat. It first asks the injected ITalkingCall for user info by hid, then sends
 * the new name with the group's guid (toUser.guid) and the returned user's guid. The view gets
 * onSuccess or onError from the response.
 */
package com.prinetra.app.library_im.ui.present

import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.view.IMGroupNameEditView
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class IMGroupNameEditPresent : BasePresent<IMGroupNameEditView>() {

    /**
     * Must be assigned before groupNameSet is called, or the lateinit access throws.
     */
    lateinit var iTalkingCall: ITalkingCall
    fun groupNameSet(activity: RxAppCompatActivity, hid: String, toUser: IMUserInfo, group_name: String) {
        // The rename request is sent only when getUserMsg invokes this callback; if t is null, a
        // null guid is passed on.
        iTalkingCall.getUserMsg(hid, AdapterClick { t ->
            IMHttpSet.groupNameSet(activity, toUser.guid, t?.guid, group_name, object : JsonDialogCallback<BaseBean<Void>>(activity) {
                override fun onSimpleError(response: Response<BaseBean<Void>>?) {
                    super.onSimpleError(response)
                    // A null response gives the view an empty message rather than null.
                    view.onError(response?.message() ?: "")
                }

                override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                    super.onSimpleSuccess(response)
                    view.onSuccess()
                }
            })
        })
    }
}
