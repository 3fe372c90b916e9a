/*
 * Runs a chat screen with one peer or group: it reads the peer, hid and group flag from its
 * arguments, asks the presenter for connection data, and on success mounts a content fragment into
 * R.id.layout_chat and an operate fragment into R.id.layout_operate. Send requests for text,
 * image, audio and video arrive through TalkingView and go to the content fragment, which is
 * looked up in R.id.layout_chat each time. Media are uploaded first, and only the resulting URL is
 * sent. Keyboard state, the forbid flag and the recording state and amplitude control what the
 * surrounding views show.
 */
package com.prinetra.app.library_im.ui.fragment

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.easefun.polyvsdk.interfaces.ResultCall
import com.easefun.polyvsdk.util.PolyvPublishFile
import com.easefun.polyvsdk.util.PolyvUtil
import com.prinetra.app.common_util.widget.InterceptViewGroup
import com.prinetra.app.common_util.widget.TouchStateHelper
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.http.IMHttpSet
import com.prinetra.app.library_im.interfaces.ITalkingCall
import com.prinetra.app.library_im.ui.present.TalkingPresent
import com.prinetra.app.library_im.ui.view.TalkingView
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.luck.picture.lib.entity.LocalMedia
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.io.IOException
import java.util.ArrayList

class TalkingFragment : BaseMvpFragment<TalkingView, TalkingPresent>(), TalkingView {

    /**
     * Set in onAttach from the "toUser" argument, so the fragment must be built with createArgs or
     * the cast fails.
     */
    private lateinit var toUser: IMUserInfo
    /**
     * A missing "hid" argument becomes an empty string rather than null.
     */
    private lateinit var hid: String


    /**
     * Runs before initViews and initData, so both fields are ready when those use them;
     * arguments!! throws if the fragment was created without a bundle.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        toUser = arguments!!.getSerializable("toUser") as IMUserInfo
        hid = arguments!!.getString("hid") ?: ""
    }

    /**
     * Presenter callbacks go to the host activity if it implements ITalkingCall, otherwise to the
     * parent fragment; the cast throws ClassCastException if neither implements it.
     */
    override fun initPresenter(): TalkingPresent {
        return TalkingPresent().also {
            if (activity is ITalkingCall) {
                it.iTalkingCall = activity as ITalkingCall
            } else {
                it.iTalkingCall = parentFragment as ITalkingCall
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Touches caught by the intercept layout hide the soft keyboard; the cast assumes the host
        // context is an RxAppCompatActivity.
        requireView().findViewById<InterceptViewGroup>(R.id.layout_intercept).interceptCall = object : InterceptViewGroup.InterceptCall {
            override fun call() {
                KeyboardUtils.hideSoftInput(context as RxAppCompatActivity)
            }
        }
    }

    override fun initListener() {

    }

    /**
     * While the keyboard is up, the operate container is the only entry in vipViews; when it
     * hides, the list is emptied. vipViews!! throws if the intercept layout never set that list.
     */
    override fun keyboardStatus(toShow: Boolean, keyboardHeight: Int) {
        super.keyboardStatus(toShow, keyboardHeight)
        if (toShow) {
            requireView().findViewById<InterceptViewGroup>(R.id.layout_intercept).vipViews!!.clear()
            requireView().findViewById<InterceptViewGroup>(R.id.layout_intercept).vipViews!!.add(requireView().findViewById<FrameLayout>(R.id.layout_operate))
        } else {
            requireView().findViewById<InterceptViewGroup>(R.id.layout_intercept).vipViews!!.clear()
        }
    }

    override fun initData() {
        // Both requests use the same group flag, peer guid (empty if null) and hid; the getCode
        // result comes back through onCodeSuccess.
        present.getCode(activity as RxAppCompatActivity,
                arguments!!.getBoolean("isGroup"),
                toUser.guid ?: "",
                hid)
        present.setread_chatlist(activity as RxAppCompatActivity,
                arguments!!.getBoolean("isGroup"),
                toUser.guid ?: "",
                hid)
    }

    /**
     * Each value is turned into a string with toString, so a missing key becomes the text "null".
     * Only an empty ip counts as failure: it shows a short toast and leaves the screen.
     */
    override fun onCodeSuccess(map: Map<String, *>) {
        val ip = map["ip"].toString()
        val socket_dk = map["socket_dk"].toString()
        val code = map["data"].toString()
        val upload_token = map["upload_token"].toString()
        if (!TextUtils.isEmpty(ip)) {
            // The content fragment gets everything it needs to connect and upload; the operate
            // fragment is mounted with no arguments.
            FragmentUtil.replace(childFragmentManager, R.id.layout_chat, TalkingContentFragment::class.java,
                    TalkingContentFragment.createArgs(arguments!!.getBoolean("isGroup", false), toUser, hid, ip, socket_dk, code, upload_token),
                    null)
            FragmentUtil.replace(childFragmentManager, R.id.layout_operate, TalkingOperateFragment::class.java, null, null)
        } else {
            ToastUtils.showShort("聊天数据异常")
            activity?.onBackPressed()
        }
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.common_fragment_talking
    }


    /**
     * Until onCodeSuccess has mounted the content fragment, text sent here is dropped without
     * notice.
     */
    override fun sendText(text: String) {
        val fragment = FragmentUtil.findFragment(childFragmentManager, R.id.layout_chat, null)
        if (fragment is TalkingContentFragment) {
            fragment.sendText(text)
        }
    }

    /**
     * Wraps each path in a LocalMedia that has only its path set, and hands the list to the host's
     * updateImg. Its callback returns the uploaded paths. Each path is resolved through getFileUrl
     * and sent as its own image message, so two paths give two messages. An empty result sends
     * nothing, and value!! throws if the callback passes null.
     */
    override fun sendImage(paths: List<String>) {
        var images: MutableList<LocalMedia> = ArrayList()
        for (path in paths) {
            val media = LocalMedia()
            media.path = path
            images.add(media)
        }
        present.iTalkingCall.updateImg(images, object : AdapterClick<List<String>> {
            override fun onClick(value: List<String>?) {
                if (value!!.isNotEmpty()) {

                    var activity = context as RxAppCompatActivity
                    for (path in value) {
                        IMHttpSet.getFileUrl(
                            activity,
                            path,
                            object : JsonDialogCallback<BaseBean<Map<String, String>>>(
                                activity
                            ) {
                                override fun onSimpleSuccess(response: Response<BaseBean<Map<String, String>>>?) {
                                    super.onSimpleSuccess(response)
                                    // data!! throws if the response has no extraData; an image
                                    // without a "file_url" entry is skipped.
                                    val data =
                                        response?.body()?.extraData as Map<String, Any>?
                                    val file_url = data!!["file_url"] as String?
                                    if (file_url != null) {
                                        val fragment = FragmentUtil.findFragment(
                                            childFragmentManager,
                                            R.id.layout_chat,
                                            null
                                        )
                                        if (fragment is TalkingContentFragment) {
                                            fragment.sendImage(file_url)
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        })
    }

    /**
     * Measures the clip by preparing it in a MediaPlayer and rounds the milliseconds up to whole
     * seconds. For example, 1500 ms gives 2 and 300 ms gives 1, so only a zero-length clip fails
     * the duration < 1 check and gets the too-short toast. The player is released on every path,
     * and an IOException ends the method with no upload.
     */
    override fun sendAudio(path: String) {
        var duration: Int
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            player.prepare()
            duration = player.duration
            duration = Math.ceil(duration / 1000.0).toInt()
            player.release()
            if (duration < 1) {
                ToastUtils.showShort("说话时间太短")
                return
            }
        } catch (e: IOException) {
            player.release()
            e.printStackTrace()
            return
        }
        // The file is uploaded with PolyvPublishFile. A non-empty vid is turned into a playable
        // URL and sent with the rounded seconds; an empty vid sends nothing.
        PolyvPublishFile.publishFile(context!!, path, object : ResultCall<String> {
            override fun onResult(vid: String) {
                if (!TextUtils.isEmpty(vid)) {
                    val url = PolyvUtil.vid2Url(vid)
                    val fragment = FragmentUtil.findFragment(childFragmentManager, R.id.layout_chat, null)
                    if (fragment is TalkingContentFragment) {
                        fragment.sendAudio(url, duration)
                    }
                }
            }
        })
    }

    /**
     * Uses the same measure, round-up and upload steps as sendAudio and differs only in its toast
     * text and in calling sendVideo on the content fragment.
     */
    override fun sendVideo(path: String) {
        val duration: Int
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            player.prepare()
            val time = player.duration
            duration = Math.ceil(time / 1000.0).toInt()
            player.release()
            if (duration < 1) {
                ToastUtils.showShort("视频时间太短")
                return
            }
        } catch (e: IOException) {
            player.release()
            e.printStackTrace()
            return
        }
        PolyvPublishFile.publishFile(context!!, path, object : ResultCall<String> {
            override fun onResult(vid: String) {
                if (!TextUtils.isEmpty(vid)) {
                    val url = PolyvUtil.vid2Url(vid)
                    val fragment = FragmentUtil.findFragment(childFragmentManager, R.id.layout_chat, null)
                    if (fragment is TalkingContentFragment) {
                        fragment.sendVideo(url, duration)
                    }
                }
            }
        })
    }

    override fun controlForbid(forbid: Boolean) {
        // GONE rather than INVISIBLE, so while sending is forbidden the operate area also gives up
        // its layout space.
        requireView().findViewById<FrameLayout>(R.id.layout_operate_parent).visibility = if (forbid) View.GONE else View.VISIBLE
    }

    override fun updateAudioStatus(state: TouchStateHelper.STATE) {
        // DO_START and DO_IN show the same swipe-up-to-cancel prompt on a clear background. DO_OUT
        // switches to a red-tinted background and a release-to-cancel prompt. IDLE, DONE and UNDO
        // hide the overlay.
        when (state) {
            TouchStateHelper.STATE.DO_START -> {
                requireView().findViewById<LinearLayout>(R.id.layout_audio_status).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_audio_status).setBackgroundResource(android.R.color.transparent)
                requireView().findViewById<TextView>(R.id.tv_audio_status).text = "手指上滑，取消发送"
            }
            TouchStateHelper.STATE.DO_IN -> {
                requireView().findViewById<LinearLayout>(R.id.layout_audio_status).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_audio_status).setBackgroundResource(android.R.color.transparent)
                requireView().findViewById<TextView>(R.id.tv_audio_status).text = "手指上滑，取消发送"
            }
            TouchStateHelper.STATE.DO_OUT -> {
                requireView().findViewById<LinearLayout>(R.id.layout_audio_status).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_audio_status).setBackgroundResource(R.drawable.shape_rectangle_solid_ff0000_corner_10dp_alpha_40)
                requireView().findViewById<TextView>(R.id.tv_audio_status).text = "松开手指，取消发送"
            }
            TouchStateHelper.STATE.IDLE -> {
                requireView().findViewById<LinearLayout>(R.id.layout_audio_status).visibility = View.GONE
            }
            TouchStateHelper.STATE.DONE -> {
                requireView().findViewById<LinearLayout>(R.id.layout_audio_status).visibility = View.GONE
            }
            TouchStateHelper.STATE.UNDO -> {
                requireView().findViewById<LinearLayout>(R.id.layout_audio_status).visibility = View.GONE
            }
        }
    }

    /**
     * Indexed 0..6 by updateAudioAmplitude, so its length must stay at seven.
     */
    private val audioLevel = intArrayOf(R.drawable.toast_vol_1, R.drawable.toast_vol_2, R.drawable.toast_vol_3, R.drawable.toast_vol_4, R.drawable.toast_vol_5, R.drawable.toast_vol_6, R.drawable.toast_vol_7)
    /**
     * Maps the ratio to six steps and rounds it. For example, amplitude 16000 with maxValue 32767
     * gives about 2.93, then 3, which shows toast_vol_4. With maxValue 0 the float division gives
     * NaN or Infinity, and Math.round plus the clamp turns that into index 0 or 6.
     */
    override fun updateAudioAmplitude(maxAmplitude: Int, maxValue: Int) {
        // Scale the amplitude onto one of the seven volume images (0..6)
        val level = Math.max(0, Math.min(Math.round(maxAmplitude * 1.0f / maxValue * 6).toInt(), 6))
        requireView().findViewById<ImageView>(R.id.iv_audio_level).setImageResource(audioLevel[level])
    }

    companion object {
        /**
         * Writes the keys that onAttach, initData and onCodeSuccess read; a bundle built any other
         * way must use the same keys and types.
         */
        fun createArgs(isGroup: Boolean, toUser: IMUserInfo, hid: String): Bundle {
            return Bundle().apply {
                putBoolean("isGroup", isGroup)
                putSerializable("toUser", toUser)
                putString("hid", hid)
            }
        }
    }


}
