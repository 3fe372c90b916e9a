/*
 * Confirms a revoke chosen through a RevokeClickListener, using the presenter and message it
 * holds. It calls revoke with the message id and the fragment's hid, and only after that succeeds
 * does it send a CONTENT_CODE_REVOKE custom message to toUser's guid.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.app.library_im.bean.IMCustomBean
import com.prinetra.app.library_im.constants.IMConstants
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.model.Response

class RevokeConfirmListener(
    private val revoke: RevokeClickListener,
    private val view: View
) :
    OnConfirmDialogListener {
    override fun onClick() {
        revoke.presenter.fragment.present.revoke(
            revoke.presenter.fragment,
            revoke.imMsgBean.id,
            revoke.presenter.fragment.hid,
            object : JsonDialogCallback<BaseBean<Void>>(view.context) {
                override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                    super.onSimpleSuccess(response)
                    revoke.presenter.fragment.present.msgIMManager!!.sendCustom(
                        IMCustomBean(
                            IMConstants.CONTENT_CODE_REVOKE,
                            StringBuilder().append(revoke.presenter.fragment.present.msgIMManager!!.nickname).append("撤回了一条消息")
                                .toString(), revoke.presenter.fragment.present.msgIMManager!!.uid, revoke.imMsgBean.id
                        ), revoke.presenter.fragment.toUser.guid.orEmpty()
                    )
                }
            })
    }
}
