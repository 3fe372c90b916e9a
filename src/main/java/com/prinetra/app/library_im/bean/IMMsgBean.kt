package com.prinetra.app.library_im.bean

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.prinetra.app.common_util.util.CustomDateUtil
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.constants.IMConstants
import com.tornetec.besttimer.pluginwidget.utils.DataUtil
import java.io.Serializable

/**
 * 消息Bean，包含 消息体/预览/其它数据
 */
class IMMsgBean : Serializable {
    /* 上层 */
    var from_is_gd: String? = null
    var hid: String? = null
    var duration: String? = null
    var from_isteacher: String? = null
    var to_isteacher: String? = null
    var audio_url: String? = null // 语音的音频地址
    var to_is_gd: String? = null
    var addtime: String? = null
    var unread_count: String? = null
    var to_info: IMUserInfo? = null
    var user_name: String? = null
    var is_group: String? = null // 是否是群组 1是
    var from_info: IMUserInfo? = null

    /* 列表 */
    var group_name: String? = null
    var group_head: List<String>? = null
    var nickname: String? = null
    var insTime: String? = null
    var toName: String? = null
    var readed // 已读状态，"3" 表示已读
            : String? = null

    /* 状态 */
    var status = STATUS.SENT

    /* 消息体 */
    var id // String消息ID
            : String? = null

    var fromId //  String发送者
            : String? = null
    var fromName // String发送者名称
            : String? = null

    @SerializedName(value = "avatar", alternate = ["head", "head_pic"])
    var avatar // String头像
            : String? = null
    var content // String消息体
            : String? = null

    @SerializedName(value = "to", alternate = ["toId"])
    var to // String接收者
            : String? = null
    var chatType // String聊天类型 1群消息
            : String? = null
    var msgType // String消息类型
            : String? = null
    var cmd // String消息命令
            : String? = null
    var clientMsgId // String客户端消息本地ID
            : String? = null


    /* 消息体 */
    constructor() {}
    constructor(
        id: String?,
        fromId: String?,
        fromName: String?,
        avatar: String?,
        content: String?,
        to: String?,
        chatType: Int,
        msgType: Int,
        cmd: Int,
        clientMsgId: String?
    ) {
        this.id = id
        this.fromId = fromId
        this.fromName = fromName
        this.avatar = avatar
        this.content = content
        this.to = to
        this.chatType = chatType.toString()
        this.msgType = msgType.toString()
        this.cmd = cmd.toString()
        this.clientMsgId = clientMsgId
    }

    val timeShow: String
        get() = if (!TextUtils.isEmpty(addtime)) {
            CustomDateUtil.getTimeFormatText_im(DataUtil.strToLong(addtime) * 1000)
        } else if (!TextUtils.isEmpty(insTime)) {
            CustomDateUtil.getTimeFormatText_im(DataUtil.strToLong(insTime))
        } else {
            ""
        }

    /**
     * 是否是群聊判断
     * @return Boolean
     */
    fun fromGroup(): Boolean {
        return is_group == "1" || chatType == "1"
    }

    fun getMsgTitle(fromSelf: Boolean): String? {
        return if (!fromGroup()) {
            if (fromSelf) {
                if (to_info != null) to_info!!.name else null
            } else {
                if (from_info != null) from_info!!.name else null
            }
        } else {
            group_name
        }
    }

    fun getHeader(fromSelf: Boolean): String? {
        return if (fromSelf) {
            if (to_info != null) to_info!!.head else null
        } else {
            if (from_info != null) from_info!!.head else null
        }
    }

    fun getDefaultIcon(fromSelf: Boolean): Int {
        return if (fromSelf) {
            if (to_isteacher == "1") {
                R.mipmap.default_logo
            } else {
                val sex = if (to_info != null) to_info!!.sex else null
                if (sex == "1") R.drawable.im_man else R.drawable.im_woman
            }
        } else {
            if (from_isteacher == "1") {
                R.mipmap.default_logo
            } else {
                val sex = if (from_info != null) from_info!!.sex else null
                if (sex == "1") R.drawable.im_man else R.drawable.im_woman
            }
        }
    }

    /**
     * 获取发送人的名称
     * @return String
     */
    val sendName: String?
        get() = if (!TextUtils.isEmpty(fromName)) fromName else nickname
    val isShowUnRead: Boolean
        get() = !isRead && (DataUtil.strToInt(msgType) == IMConstants.TYPE_VOICE
                || DataUtil.strToInt(msgType) == IMConstants.TYPE_VIDEO)

    val isRead: Boolean
        get() = TextUtils.equals(readed, "3")

    fun setRead() {
        readed = "3"
    }

    fun getUnReadCountShow(selfID: String?): String? {
        return if (mustHideUnRead(selfID)) {
            "0"
        } else unread_count
    }

    private fun mustHideUnRead(selfID: String?): Boolean {
        if (DataUtil.strToInt(msgType) == IMConstants.TYPE_CUSTOM) {
            val customBean =
                Gson().fromJson<IMCustomBean>(content, object : TypeToken<IMCustomBean>() {}.type)
            if (customBean.code == IMConstants.CONTENT_CODE_EXIT_SELF
                || customBean.code == IMConstants.CONTENT_CODE_EXIT_FORCE
            ) {
                if (customBean.id != selfID) {
                    return true
                }
            }
        }
        return false
    }

    fun getContentForPreview(fromSelf: Boolean, selfID: String?): String? {
        var content: String? = null
        val msgTypeInt = DataUtil.strToInt(msgType)
        if (msgTypeInt == IMConstants.TYPE_TEXT) {
            content = this.content
        } else if (msgTypeInt == IMConstants.TYPE_IMAGE) {
            content = "[图片]"
        } else if (msgTypeInt == IMConstants.TYPE_VOICE) {
            content = "[语音]"
        } else if (msgTypeInt == IMConstants.TYPE_VIDEO) {
            content = "[视频]"
        } else if (msgTypeInt == IMConstants.TYPE_CUSTOM) {
            val customBean =
                Gson().fromJson<IMCustomBean>(this.content, object : TypeToken<IMCustomBean>() {}.type)

            when (customBean.code) {
                IMConstants.CONTENT_CODE_REVOKE -> {
                    var revokeName = ""
                    if (fromSelf) {
                        if (from_info != null) revokeName = from_info!!.name ?: ""
                    } else {
                        if (to_info != null) revokeName = to_info!!.name ?: ""
                    }
                    if (TextUtils.isEmpty(revokeName) || TextUtils.isEmpty(customBean.content)
                    ) {
                        content = customBean.content
                    } else {
                        //撤回文案以本人名字开头时显示为“你撤回了一条消息”
                        content = if (customBean.content?.startsWith(revokeName.orEmpty()) == true) {
                            "你撤回了一条消息"
                        } else if (fromGroup()) {
                            customBean.content
                        } else {
                            "对方撤回了一条消息"
                        }
                    }
                }

                IMConstants.CONTENT_CODE_GROUPTIP -> {
                    content = "[加群提示]"
                }

                IMConstants.CONTENT_CODE_WARNING -> {
                    content = "[警告提示]"
                }

                IMConstants.CONTENT_CODE_EXIT_SELF, IMConstants.CONTENT_CODE_EXIT_FORCE -> {
                    content =
                        if (customBean.id == selfID) customBean.content else ""
                }

                else -> content = customBean.content
            }
        }
        return content
    }

    enum class STATUS {
        SENDING, SENT, FAIL
    }
}
