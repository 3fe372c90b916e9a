/*
 * Loads the members of the group given by toUser.guid that match the keyword kw, and returns them
 * to the group members view together with that keyword.
 */
package com.prinetra.app.library_im.ui.present

import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.ui.view.TalkingGroupMembersView
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TalkingGroupMembersPresent : BasePresent<TalkingGroupMembersView>() {

    fun groupMembers(activity: RxAppCompatActivity, toUser: IMUserInfo, kw: String) {
        // Only success is overridden, so a failed request does not reach the view.
        IMHttpSet.groupMembers(activity, toUser.guid, kw, "", object : JsonDialogCallback<BaseBean<List<MemberBean>>>(activity) {

            override fun onSimpleSuccess(response: Response<BaseBean<List<MemberBean>>>?) {
                super.onSimpleSuccess(response)
                // A null response, body or extraData becomes an empty list; kw is passed back
                // alongside the result.
                val extraData = (response?.body() as BaseBean<*>?)?.extraData as List<MemberBean>? ?: listOf()
                view.onMembersSuccess(extraData, kw)
            }
        })


    }
}
