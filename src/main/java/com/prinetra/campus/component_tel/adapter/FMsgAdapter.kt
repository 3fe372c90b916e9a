/*
 * Binds a chat-style list of CommonBeanG messages to four row layouts chosen by itemType: the send
 * types use the left layouts and the receive types use the right ones. For each row, convert fills
 * in the time header, the read label and the sender label, and for text rows the content. Voice
 * rows also get a click handler that plays the clip. isShowDate reads the neighbouring row from
 * mData by layout position, so it depends on the list order. playVoice keeps the last animated
 * icon in two fields, so starting a new clip first resets the previous icon, and tapping a left
 * voice row also reports it as read to the server and redraws that row on success.
 */
package com.prinetra.campus.component_tel.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.bean.CommonBeanG
import com.prinetra.campus.component_tel.bean.FMsg
import com.prinetra.campus.component_tel.http.TelHttpSet
import com.prinetra.campus.component_tel.media.MediaPlayerHelper
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.tel_item_msg_text_left.view.*
import kotlinx.android.synthetic.main.tel_item_msg_text_right.view.*
import kotlinx.android.synthetic.main.tel_item_msg_voice_left.view.*
import kotlinx.android.synthetic.main.tel_item_msg_voice_right.view.*

/**
 * 消息对话的adapter
 */

class FMsgAdapter(data: MutableList<CommonBeanG>) : BaseMultiItemQuickAdapter<CommonBeanG, BaseViewHolder>(data) {

  // Read once when the adapter is built, so later changes to the child don't reach the labels;
  // setName falls back to an empty name when it is null.
  private var childBean: ChildBean? = null

  init {
    // The four indices registered here are the only item types convert binds.
    this.addItemType(FMsg.MsgSend_Text.index, R.layout.tel_item_msg_text_left)
    this.addItemType(FMsg.MsgSend_Voice.index, R.layout.tel_item_msg_voice_left)
    this.addItemType(FMsg.MsgRec_Text.index, R.layout.tel_item_msg_text_right)
    this.addItemType(FMsg.MsgRec_Voice.index, R.layout.tel_item_msg_voice_right)

    childBean = ChildBean.getChildBean()
  }

  override fun convert(helper: BaseViewHolder, item: CommonBeanG?) {
    // A null item skips binding, leaving the row's views as they were last bound.
    item?.let { bean ->
      when (bean.itemType) {
        FMsg.MsgSend_Voice.index -> {
          helper.itemView.tv_time_voice_left.text = bean.dateToString()
          if (isShowDate(bean, helper.layoutPosition)) {
            helper.itemView.cl_time_voice_left.visibility = View.VISIBLE
          } else {
            helper.itemView.cl_time_voice_left.visibility = View.GONE
          }

          // Only this left voice branch reports the message as read before playing; the right
          // voice rows just play.
          helper.itemView.cl_voice_content_left.clickWithTrigger {
            setVoiceHasRead(bean.m_guid, bean, helper.layoutPosition)

            playVoice(helper.itemView.iv_voice_left, bean, false)
          }

          setVoiceTime(helper.itemView.tv_video_times_left, bean)
          setName(helper.itemView.tv_name_voice_left, bean)
          isRead(helper.itemView.tv_voice_read_left, bean)
        }

        FMsg.MsgRec_Voice.index -> {
          helper.itemView.tv_time_voice_right.text = bean.dateToString()
          if (isShowDate(bean, helper.layoutPosition)) {
            helper.itemView.cl_time_voice_right.visibility = View.VISIBLE
          } else {
            helper.itemView.cl_time_voice_right.visibility = View.GONE
          }

          helper.itemView.cl_voice_content_right.clickWithTrigger {
            playVoice(helper.itemView.iv_voice_right, bean, true)
          }

          setVoiceTime(helper.itemView.tv_video_times_right, bean)
          setName(helper.itemView.tv_name_voice_right, bean)
          isRead(helper.itemView.tv_voice_read_right, bean)
        }

        FMsg.MsgSend_Text.index -> {
          helper.itemView.tv_text_content_left.text = bean.ms_content
          if (isShowDate(bean, helper.layoutPosition)) {
            helper.itemView.cl_time_text_left.visibility = View.VISIBLE
          } else {
            helper.itemView.cl_time_text_left.visibility = View.GONE
          }
          helper.itemView.tv_time_text_left.text = bean.dateToString()
          isRead(helper.itemView.tv_text_read_left, bean)
          setName(helper.itemView.tv_name_text_left, bean)
        }

        FMsg.MsgRec_Text.index -> {
          helper.itemView.tv_text_content_right.text = bean.ms_content
          if (isShowDate(bean, helper.layoutPosition)) {
            helper.itemView.cl_time_text_right.visibility = View.VISIBLE
          } else {
            helper.itemView.cl_time_text_right.visibility = View.GONE
          }
          helper.itemView.tv_time_text_right.text = bean.dateToString()
          isRead(helper.itemView.tv_text_read_right, bean)
          setName(helper.itemView.tv_name_text_right, bean)
        }
      }
    }
  }

  private fun setVoiceTime(tvVideoTimes: TextView, it: CommonBeanG) {
    // The text from getVoiceStr gets a ″ mark appended, so "12" would show as "12″".
    tvVideoTimes.text = (it.getVoiceStr()) + "″"
  }

  private fun setName(view: TextView, bean: CommonBeanG) {
    // Receive types get the label that starts with 我给 before the child's name, while send types
    // show only the name; both end in 留言:.
    if (bean.itemType == FMsg.MsgRec_Voice.index || bean.itemType == FMsg.MsgRec_Text.index) {
      view.text = "我给" + (childBean?.name ?: "") + "留言:"
    } else {
      view.text = (childBean?.name ?: "") + "留言:"
    }
  }

  // Holds the insert_time of the row before the one being bound; isShowDate sets it on every
  // call.
  var lastsec: Long = 0

  private fun isShowDate(bean: CommonBeanG, position: Int): Boolean {
    var show = false
    // Position 0 has no row before it, so its time header is always shown.
    if (position == 0) {
      show = true

      // The first row always shows its time; every later row measures its gap from the row
      // before it.
      lastsec = mData[0].insert_time.toLong()
    } else {
      val currentsec = bean.insert_time.toLong()
      // The gap is always measured against the stored row just before this position, whatever was
      // bound last.
      lastsec = mData[position - 1].insert_time.toLong()

      val time = currentsec - lastsec

      // For example, a previous row at 1000 and this row at 1300 give a gap of 300, which shows
      // the header, while 1299 gives 299 and hides it. A negative gap from out-of-order rows also
      // hides it.
      if (time >= 5 * 60) {
        show = true
        lastsec = currentsec
      } else {
        lastsec = currentsec
      }
    }

    return show
  }

  private fun isRead(view: TextView, bean: CommonBeanG) {
    // isHasRead chooses between the read and unread label, each with its own text colour.
    if(bean.isHasRead()){
      view.text = "已读"
      view.setTextColor(Color.parseColor("#CBCFD5"))
    }else{
      view.text = "未读"
      view.setTextColor(Color.parseColor("#47AEFE"))
    }
  }

  private var currentAnimImg: ImageView? = null
  private var currentAnimRight = false

  private fun playVoice(imageView: ImageView?, it: CommonBeanG, right: Boolean) {
    // Restores the static icon of whichever row animated last, using that row's side, before this
    // row takes over the animation.
    when (currentAnimRight) {
      true -> {
        //如果是播放靠右的
        currentAnimImg?.setImageResource(R.drawable.tel_chat_icon_voice3_white_right)
      }
      else -> {
        currentAnimImg?.setImageResource(R.drawable.tel_chat_icon_voice3_white)
      }
    }

    // Remembers this row so the next playVoice call can reset its icon.
    currentAnimImg = imageView
    currentAnimRight = right

    if (right) {
      imageView?.setImageResource(R.drawable.tel_msg_voice_anim_right)
      // The anim resource set just above is expected to give an AnimationDrawable, which the cast
      // then starts.
      val drawable = imageView?.drawable
      (drawable as AnimationDrawable).start()

      LogUtils.d("播放的录音的接口(right)==" + ChildBean.getPicUrl() + it.ms_url)

      // The clip URL is the ChildBean.getPicUrl() prefix plus the message's ms_url; when playback
      // completes, the right static icon replaces the animation.
      MediaPlayerHelper.playSound(ChildBean.getPicUrl() + it.ms_url, MediaPlayer.OnCompletionListener {
        imageView?.setImageResource(R.drawable.tel_chat_icon_voice3_white_right)
      })
    } else {
      imageView?.setImageResource(R.drawable.tel_msg_voice_anim_left)
      val drawable = imageView?.drawable
      (drawable as AnimationDrawable).start()

      LogUtils.d("播放的录音的接口(left)==" + ChildBean.getPicUrl() + it.ms_url)

      // Same as the right branch, but completion restores the left static icon.
      MediaPlayerHelper.playSound(ChildBean.getPicUrl() + it.ms_url, MediaPlayer.OnCompletionListener {
        imageView?.setImageResource(R.drawable.tel_chat_icon_voice3_white)
      })
    }
  }

  fun clearAndAdd(extraData: MutableList<CommonBeanG>) {
    // Empties the current list and refreshes the view before setNewData installs extraData.
    this.data.clear()
    notifyDataSetChanged()

    this.setNewData(extraData)
  }

  private fun setVoiceHasRead(m_guid: String, data: CommonBeanG, position: Int) {
    // Sends the message id. On success the captured bean gets ms_status "1" and the row at the
    // position saved at click time is rebound, so its read label can update.
    TelHttpSet.setVoiceHasRead(mContext, m_guid, object : JsonDialogCallback<BaseBean<String>>(mContext) {
      override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
        data.ms_status = "1"  //已读
        notifyItemChanged(position)
      }

      // Errors are only passed to the base callback, and the bean's status is left unchanged.
      override fun onSimpleError(response: Response<BaseBean<String>>?) {
        super.onSimpleError(response)
      }
    })
  }

}
