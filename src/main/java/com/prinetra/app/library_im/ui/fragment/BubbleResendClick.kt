/*
 * Resends a bubble's message, setting its status to SENDING and refreshing the row first so the
 * sending state shows before sendContent is handed the same bean.
 */
package com.prinetra.app.library_im.ui.fragment

import android.view.View
import com.prinetra.app.library_im.bean.IMMsgBean

class BubbleResendClick(private val self: TalkingContentFragment.BubbleSelf): View.OnClickListener {
    override fun onClick(v: View?) {
        val index = self.commonAdapterBeans.indexOf(self.commonAdapterBean)
        val imMsgBean = self.commonAdapterBean.data as IMMsgBean
        imMsgBean.status = IMMsgBean.STATUS.SENDING
        self.adapter.notifyItemChanged(index)
        self.fragment.present.msgIMManager!!.sendContent(imMsgBean, false)
    }
}
