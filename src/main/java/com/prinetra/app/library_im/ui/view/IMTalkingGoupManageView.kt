/*
 * Group settings callbacks. IMTalkingGroupManagePresent calls each one only from a request's
 * success handler. The set, add and delete calls echo back what was asked.
 */
package com.prinetra.app.library_im.ui.view

import com.prinetra.app.library_im.bean.GroupBean
import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.baselibrary.base.BaseView

interface IMTalkingGoupManageView : BaseView {
    fun onMembersSuccess(list: List<MemberBean>)

    fun onMembersAddSuccess()

    fun onMembersDeleteSuccess(memberBeans: List<MemberBean>)

    fun onInfoSuccess(groupBean: GroupBean?)

    fun onTopSetSuccess(topSet: Boolean)

    fun onNameShowSetSuccess(nameShowSet: Boolean)

    fun onGroupDeleteSuccess()
}
