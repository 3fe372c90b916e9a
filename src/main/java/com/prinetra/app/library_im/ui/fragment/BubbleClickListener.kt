/*
 * Handles a tap on a chat bubble. Voice messages toggle the fragment's shared media player, images
 * go to the fragment's image viewer and videos open VideoPlayActivity over HTTP. Any type is then
 * reported read if it is still flagged unread.
 */
package com.prinetra.app.library_im.ui.fragment

import android.text.TextUtils
import android.view.View
import com.easefun.polyvsdk.fragment.VideoPlayFragment
import com.prinetra.app.common_work.ui.activity.VideoPlayActivity
import com.prinetra.app.library_im.bean.IMMsgBean
import com.prinetra.app.library_im.constants.IMConstants
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.lzy.okgo.model.Response

class BubbleClickListener(private val presenter: TalkingContentFragment.BubblePresenter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val imMsgBean = presenter.commonAdapterBean.data as IMMsgBean
        // msgType is text parsed to an Int and matched against the IMConstants type codes; a type
        // that matches no branch goes straight to the read step.
        when (imMsgBean.msgType!!.toInt()) {
            IMConstants.TYPE_VOICE -> {
                // One player serves all voice bubbles: with currUrl A playing, tapping A only
                // stops it, while tapping B stops A and then plays B.
                if (presenter.fragment.mediaPlayerControlHelper.mediaPlayerHelper.isPlaying) {
                    val currUrl =
                        presenter.fragment.mediaPlayerControlHelper.mediaPlayerHelper.currUrl
                    presenter.fragment.mediaPlayerControlHelper.mediaPlayerHelper.stop()
                    if (!TextUtils.equals(imMsgBean.content, currUrl))
                        presenter.fragment.mediaPlayerControlHelper.mediaPlayerHelper.play(
                            imMsgBean.content
                        )
                } else {
                    presenter.fragment.mediaPlayerControlHelper.mediaPlayerHelper.play(imMsgBean.content)
                }
            }
            IMConstants.TYPE_IMAGE -> presenter.fragment.showImage(imMsgBean)
            IMConstants.TYPE_VIDEO -> VideoPlayActivity.goHere(
                presenter.view.context,
                VideoPlayFragment.SourceType.HTTP,
                imMsgBean.content,
                true
            )
        }
        if (imMsgBean.isShowUnRead) {
            presenter.fragment.present.setread(
                presenter.fragment,
                presenter.fragment.hid,
                imMsgBean.id,
                object : JsonDialogCallback<BaseBean<Void>>(v!!.context) {
                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>?) {
                        super.onSimpleSuccess(response)
                        // The local read flag and the row change only after setread succeeds; the
                        // row is found by the bean's index in the adapter list.
                        imMsgBean.setRead()
                        presenter.adapter.notifyItemChanged(presenter.commonAdapterBeans.indexOf(presenter.commonAdapterBean))
                    }
                })
        }
    }
}
