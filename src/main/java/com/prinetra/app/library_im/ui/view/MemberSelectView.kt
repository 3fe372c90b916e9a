/*
 * Member selection results: an error message, or a mutable list of members.
 */
package com.prinetra.app.library_im.ui.view

import com.prinetra.app.library_im.bean.MemberBean
import com.prinetra.baselibrary.base.BaseView

interface MemberSelectView : BaseView {
    fun onError(errorMsg: String)

    fun callBack(beanList: MutableList<MemberBean>)
}
