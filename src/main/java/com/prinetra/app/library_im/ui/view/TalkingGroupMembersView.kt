/*
 * Receives a member list together with the search keyword it answers.
 */
package com.prinetra.app.library_im.ui.view

import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.baselibrary.base.BaseView

interface TalkingGroupMembersView : BaseView {
    fun onMembersSuccess(memberBeans: List<MemberBean>, kw: String)
}
