/*
 * Confirms a forbid chosen through a ForbidClickListener, using the presenter and message it
 * holds. It calls forbidden with the message id and true, and only after that succeeds does it
 * send a CONTENT_CODE_FORBID_DO custom message naming the message's sender.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.app.library_im.bean.IMCustomBean
import com.prinetra.app.library_im.constants.IMConstants
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.model.Response

class ForbidConfirmListener(private val forbid: ForbidClickListener, private val view: View) : OnConfirmDialogListener {
    override fun onClick() {
        forbid.presenter.fragment.present.forbidden(forbid.presenter.fragment, forbid.presenter.fragment.hid, forbid.presenter.fragment.toUser.guid.orEmpty(), forbid.imMsgBean.id, true, object : JsonDialogCallback<BaseBean<Void>>(view.context) {
            override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                super.onSimpleSuccess(response)
                // If the request fails, nothing is sent; the notice goes to toUser's guid, or to
                // an empty string.
                forbid.presenter.fragment.present.msgIMManager!!.sendCustom(IMCustomBean(IMConstants.CONTENT_CODE_FORBID_DO, "你已被禁言", forbid.imMsgBean.fromId, null), forbid.presenter.fragment.toUser?.guid.orEmpty())
            }
        })
    }
}
