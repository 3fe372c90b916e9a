/*
 * Confirm step before lifting a member's mute: a click opens a two-button dialog whose cancel
 * button runs nothing and whose confirm button hands this listener, with its presenter and
 * imMsgBean, and the clicked view to UndoForbidConfirmListener.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.common_work.widget.dialog.ConfirmDialog
import com.prinetra.app.common_work.widget.dialog.OnConfirmDialogListener
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMMsgBean

/**
 * The tip's action: asks for confirmation; UndoForbidConfirmListener does the work.
 */
class UndoForbidClickListener(val presenter: TalkingContentFragment.BubblePresenter, val imMsgBean: IMMsgBean) : View.OnClickListener {
    override fun onClick(v: View) {
        ConfirmDialog.Builder(v.context)
                .setOneText("取消", R.color.color_999999, object : OnConfirmDialogListener {
                    // Empty: cancelling keeps the mute.
                    override fun onClick() {
                    }
                })
                .setTwoText("确定", R.color.colorPrimary, UndoForbidConfirmListener(this, v))
                .setContent("确定解除该成员的禁言?", R.color.color_333333)
                .build().show()
    }
}
