/*
 * Conversation list callbacks: connection data, a failed load, or a page with its loadFirst flag.
 */
package com.prinetra.app.library_im.ui.view

import com.prinetra.app.library_im.bean.IMMsgRecordBean
import com.prinetra.baselibrary.base.BaseView

interface TalkListContentView : BaseView {
    fun onCodeSuccess(map: Map<*, *>?)

    fun onListFailure()

    fun onListSuccess(record: IMMsgRecordBean, loadFirst: Boolean)
}
