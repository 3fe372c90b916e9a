/*
 * Offers a revoke popup when the user long-presses their own sent bubble within two minutes of its
 * insTime, and consumes long presses only on their own bubbles.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.dialog.PopupUtil
import com.tornetec.besttimer.pluginwidget.utils.DataUtil
import java.util.Calendar

class BubbleLongClickListener(private val presenter: TalkingContentFragment.BubblePresenter) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val imMsgBean = presenter.commonAdapterBean.data as IMMsgBean
        if (presenter.fragment.present.msgIMManager!!.isMyself(imMsgBean.fromId)) {//我自己 显示撤回
            if (imMsgBean.status == IMMsgBean.STATUS.SENT) {
                val calendar = Calendar.getInstance()
                // The window is 2*60*1000 = 120000 ms added to the parsed insTime and compared
                // with the current time in millis.
                if (calendar.timeInMillis<=DataUtil.strToLong(imMsgBean.insTime)+2.toLong()*60*1000)
                    PopupUtil.showTip(v!!, "撤回", RevokeClickListener(presenter, imMsgBean))
            }
            return true
        } else {
            return false
        }
    }
}
