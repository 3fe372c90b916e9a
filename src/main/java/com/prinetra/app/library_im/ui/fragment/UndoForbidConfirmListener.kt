/*
 * Confirms lifting a forbid chosen through an UndoForbidClickListener, using the presenter and
 * message it holds. It calls forbidden with the message id and false, and only after that succeeds
 * does it send a CONTENT_CODE_FORBID_UNDO custom message naming the message's sender.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.app.library_im.bean.IMCustomBean
import com.prinetra.app.library_im.constants.IMConstants
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.model.Response

class UndoForbidConfirmListener(private val undo: UndoForbidClickListener, private val view: View) : OnConfirmDialogListener {
    override fun onClick() {
        undo.presenter.fragment.present.forbidden(undo.presenter.fragment, undo.presenter.fragment.hid, undo.presenter.fragment.toUser.guid.orEmpty(), undo.imMsgBean.id, false, object : JsonDialogCallback<BaseBean<Void>>(view.context) {
            override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                super.onSimpleSuccess(response)
                // If the request fails, nothing is sent; the notice goes to toUser's guid, or to
                // an empty string.
                undo.presenter.fragment.present.msgIMManager!!.sendCustom(IMCustomBean(IMConstants.CONTENT_CODE_FORBID_UNDO, "你被解除禁言", undo.imMsgBean.fromId, null), undo.presenter.fragment.toUser?.guid.orEmpty())
            }
        })
    }
}
