/*
 * Wraps one message record for a multi-type list adapter. It picks the row layout from who sent
 * the message and whether it is voice, and formats its send time and voice length as display text.
 */
package com.prinetra.campus.component_tel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prinetra.app.common_util.util.CustomDateUtil
import com.prinetra.app.common_work_parents.bean.ChildBean
import kotlin.math.roundToInt

data class CommonBeanG(
    val insert_time: String,
    val m_guid: String,
    val media_time: String,
    val ms_content: String,
    var ms_status: String,
    val ms_type: String,
    val ms_url: String,
    val recipient_name: String,
    val stu_guid: String,
    val u_id: String
) : MultiItemEntity {

    //返回的是类别，这里的类别指的是语音或者文字类别、发送或者接收
    override fun getItemType(): Int {
        // Comparing u_id with the current child's uid gives four view types: received or sent,
        // each voice or text.
        var uid = ChildBean.getChildBean().uid
        if (u_id == uid) {
            //是接收
            return if (isVoice()) {
                FMsg.MsgRec_Voice.index

            } else {
                FMsg.MsgRec_Text.index

            }

        } else {
            return if (isVoice()) {
                FMsg.MsgSend_Voice.index

            } else {
                FMsg.MsgSend_Text.index

            }

        }
    }


    fun isVoice(): Boolean {
        // Only type "2" is voice; any other value, including empty, is shown as text.
        return ms_type == "2"
    }

    fun isHasRead(): Boolean {
        // Only status "1" counts as read; ms_status is var, so the flag can change after the
        // record is built.
        return ms_status == "1"
    }

    fun dateToString(): String {
        var voiceTime: String = "该日期不识别"
        try {
            // insert_time holds seconds and is scaled to milliseconds; a non-numeric value keeps
            // the fallback text.
            voiceTime = CustomDateUtil.getTimeFormatText(insert_time.toLong() * 1000)

        } catch (e: Exception) {
        }
        return voiceTime

    }



    fun getVoiceStr(): String {
        if (!media_time.isNullOrEmpty()) {
            try {
                val fl = media_time.toFloat()
                // media_time is in milliseconds; anything under one second, e.g. 400, still shows
                // as 1.
                if (fl < 1000) {
                    return "1"
                }
                // Rounds to the nearest second: 2600 gives 3, 2400 gives 2.
                val voiceTime = (fl / 1000).roundToInt()
                return "$voiceTime"
            } catch (e: Exception) {
                // A length that is not a number shows as "!".
                return "!"
            }
        }
        // An empty media_time yields an empty label.
        return ""
    }
}
