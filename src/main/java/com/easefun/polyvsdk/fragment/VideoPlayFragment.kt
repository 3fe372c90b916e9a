/*
 * A Fragment that plays one video in a Polyv video view, with the source given as a vid, an HTTP
 * address or a local file path. createArgs builds the argument bundle. onActivityCreated reads it,
 * configures the video view and the media controller, and then calls play, which releases the
 * previous source before loading the next one. When the device is not on Wi-Fi and ignoreNoWifi is
 * false, nothing loads until the user taps continue on the prompt layout. Horizontal swipes build
 * up a seek target in fastForwardPos, and the lifecycle callbacks pass pause, stop, resume and
 * destroy on to the player and its controller.
 */
package com.easefun.polyvsdk.fragment

import android.Manifest
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.R
import com.easefun.polyvsdk.util.PolyvDownloadUtil
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils
import com.easefun.polyvsdk.util.PolyvScreenUtils
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener

import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.fragment_video_play.*

class VideoPlayFragment : Fragment() {

    private val TAG = "VideoPlayFragment"

    private lateinit var type: SourceType
    private lateinit var path: String

    private var isPlay = false

    companion object {
        /**
         * onActivityCreated reads path with a non-null assertion, so callers must pass a non-null
         * path. The fillForPortrait and playMode keys are not written here, so initControllerPolyv
         * falls back to false and portrait for them.
         */
        fun createArgs(type: SourceType, path: String?, ignoreNoWifi: Boolean = false): Bundle {
            return Bundle().apply {
                putSerializable("type", type)
                putString("path", path)
                putBoolean("ignoreNoWifi", ignoreNoWifi)
            }
        }
    }
    enum class SourceType {
        VID, HTTP, FILE
    }

    // Each mode is stored in the arguments as an int code. getPlayMode maps 3 and 4 back to a mode
    // and returns null for any other code, which initControllerPolyv then treats as portrait.
    enum class PlayMode(val code: Int) {
        landScape(3), portrait(4);

        companion object {
            fun getPlayMode(code: Int): PlayMode? {
                return when (code) {
                    3 -> landScape
                    4 -> portrait
                    else -> null
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_play, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This throws if the arguments are missing or if type is not a SourceType, so the fragment
        // must be created with the bundle from createArgs.
        type = arguments!!.getSerializable("type") as SourceType
        path = arguments!!.getString("path")!!
        val ignoreNoWifi = arguments!!.getBoolean("ignoreNoWifi")
        PolyvScreenUtils.generateHeight16_9(ScreenUtils.getAppScreenHeight())
        initVideoPolyv()
        initControllerPolyv()
        //非wifi网络且未要求忽略时，先不播放，显示提示布局由用户选择
        if (!NetworkUtils.isWifiConnected() && !ignoreNoWifi) {
            // play(false) releases the player and hides the auxiliary view and the controller, but
            // it sets no source. Playback therefore waits until the continue button calls
            // play(true).
            play(false)
            layout_wifi!!.visibility = View.VISIBLE//直接显示继续播放布局
        } else {
            play(true)
        }
    }

    /**
     * 视频播放器View、辅助播放View、播放控制界面PolyvPlayerMediaController的初始化.
     */
    private fun findIdAndNew() {
        polyv_player_media_controller.initConfig(view_layout_polyv)
        polyv_video_view!!.setMediaController(polyv_player_media_controller)
        polyv_video_view!!.setAuxiliaryVideoView(polyv_auxiliary_video_view)
    }

    private fun initVideoPolyv() {
        findIdAndNew()
        polyv_video_view!!.setOpenAd(false)
        polyv_video_view!!.setOpenTeaser(false)//是否开启片头
        polyv_video_view!!.setOpenQuestion(false)
        polyv_video_view!!.setOpenSRT(false)//是否开启字幕显示
        polyv_video_view!!.setOpenPreload(true, 2)//是否开启视频预加载功能
        polyv_video_view!!.setOpenMarquee(false)//是否开启滚动跑马灯
        polyv_video_view!!.setAutoContinue(false)
        polyv_video_view!!.setNeedGestureDetector(true)//是否开启手势控制功能
        polyv_video_view!!.setPlayerBufferingIndicator(loading_progress)//开启载入提示
        polyv_video_view!!.setOnPreparedListener(object : IPolyvOnPreparedListener2 {
            override fun onPrepared() {
                polyv_player_media_controller.preparedView()//视频加载成功后加载提示布局的复位操作
            }
        })
        polyv_video_view!!.setOnPreloadPlayListener(object : IPolyvOnPreloadPlayListener {
            override fun onPlay() {
            }
        })
        polyv_video_view!!.setOnVideoStatusListener(object : IPolyvOnVideoStatusListener {
            override fun onStatus(status: Int) {
                // Codes below 60 are shown to the user as errors, and the rest are only logged.
                // For example, 59 produces a toast while 60 goes to the log.
                if (status < 60) {
                    ToastUtils.showShort("状态错误 $status")
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status))
                }
            }
        })
        polyv_video_view!!.setOnVideoPlayErrorListener(object : IPolyvOnVideoPlayErrorListener2 {
            // The message is shown in the error layout, whose retry button hides the layout and
            // calls play(true) to reload the same path.
            override fun onVideoPlayError(errorCode: Int): Boolean {
                val errorMessage = PolyvErrorMessageUtils.getPlayErrorMessage(errorCode)
                showErrorView("$errorMessage(error code $errorCode)")
                return true
            }
        })
        polyv_video_view!!.setOnErrorListener(object : IPolyvOnErrorListener2 {
            override fun onError(): Boolean {
                ToastUtils.showShort("当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code 20001)")
                return true
            }
        })
        polyv_video_view!!.setOnGestureSwipeLeftListener(object : IPolyvOnGestureSwipeLeftListener {
            override fun callback(firstTouch: Boolean, changeDistance: Int, isRight: Boolean) {
                super.callback(firstTouch, changeDistance, isRight)
                Log.d(TAG, String.format("SwipeLeft %b %b", firstTouch, isRight))
                polyv_player_media_controller.hideTickTips()
                // A value of 0 means no seek is pending, so the first callback of a swipe takes
                // its starting point from the current position. Each callback with isRight false
                // moves the target back 10 seconds, and the callback with isRight true performs
                // the seek and resets the target to 0.
                if (fastForwardPos == 0)
                    fastForwardPos = polyv_video_view!!.currentPosition
                if (isRight) {
                    if (fastForwardPos < 0) fastForwardPos = 0
                    polyv_video_view!!.seekTo(fastForwardPos)
                    if (polyv_video_view!!.isCompletedState) {
                        polyv_video_view!!.start()
                    }
                    fastForwardPos = 0
                } else {
                    // A target at or below zero is stored as -1 rather than 0, because 0 would
                    // cause the next callback to restart from currentPosition. For example,
                    // starting at 25000 ms the callbacks give 15000, then 5000, then -1, and the
                    // final seek goes to 0.
                    fastForwardPos -= 10 * 1000
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1
                    }
                }
            }
        })
        polyv_video_view!!.setOnGestureSwipeRightListener(object : IPolyvOnGestureSwipeRightListener {
            override fun callback(firstTouch: Boolean, changeDistance: Int, isRight: Boolean) {
                super.callback(firstTouch, changeDistance, isRight)
                Log.d(TAG, String.format("SwipeRight %b %b", firstTouch, isRight))
                polyv_player_media_controller.hideTickTips()
                if (fastForwardPos == 0)
                    fastForwardPos = polyv_video_view!!.currentPosition
                if (isRight) {
                    // The target is clamped to the duration. A finished video is restarted only
                    // when the target is before the end. For example, with a duration of 60000 and
                    // a start at 55000, the target clamps to 60000, so a completed video stays
                    // completed.
                    if (fastForwardPos > polyv_video_view!!.duration) {
                        fastForwardPos = polyv_video_view!!.duration
                    }
                    if (!polyv_video_view!!.isCompletedState) {
                        polyv_video_view!!.seekTo(fastForwardPos)
                    } else {
                        if (polyv_video_view!!.isCompletedState && fastForwardPos != polyv_video_view!!.duration) {
                            polyv_video_view!!.seekTo(fastForwardPos)
                            polyv_video_view!!.start()
                        }
                    }
                    fastForwardPos = 0
                } else {
                    fastForwardPos += 10 * 1000
                    if (fastForwardPos > polyv_video_view!!.duration) {
                        fastForwardPos = polyv_video_view!!.duration
                    }
                }
            }
        })
        polyv_video_view!!.setOnGestureClickListener(object :
            IPolyvOnGestureClickListener {//单击切换控制器的显示和隐藏
            override fun callback(up: Boolean, twinkling: Boolean) {
                // Outside the playback state, the tap toggles the controller only after an
                // exceptional completion. Any other non-playing state ignores the tap.
                if (!polyv_video_view!!.isInPlaybackState) {
                    if (!polyv_video_view!!.isExceptionCompleted || polyv_player_media_controller == null) {
                        return
                    }
                }
                if (polyv_player_media_controller.isShowing) {
                    polyv_player_media_controller.hide()
                } else {
                    polyv_player_media_controller.show()
                }
            }
        })
        video_error_retry.setOnClickListener {
            video_error_layout.visibility = View.GONE
            play(true)
        }
        tv_wifi_continue.setOnClickListener {
            //非wifi情况下，点击继续播放
            layout_wifi.visibility = View.GONE
            play(true)
        }
        tv_wifi_notcontinue.setOnClickListener {
            //非wifi情况下，点击不继续播放
            layout_wifi.visibility = View.GONE
        }
        //下载视频
        iv_download.setOnClickListener {
            //申请存储权限，获得后再下载
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                // A vid is downloaded straight away, while FILE and HTTP sources first ask for
                // confirmation. Any type other than VID and FILE uses the HTTP download.
                if (it) {
                    when (type) {
                        SourceType.VID -> PolyvDownloadUtil.downLoad_vid(context!!, path)
                        SourceType.FILE -> AlertDialog.Builder(context!!)
                            .setMessage("是否保存视频至手机？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { dialog, which ->
                                PolyvDownloadUtil.downLoad_file(context!!, path)
                            }
                            .show()
                        else -> AlertDialog.Builder(context!!)
                            .setMessage("是否保存视频至手机？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { dialog, which ->
                                PolyvDownloadUtil.downLoad_http(context!!, path)
                            }
                            .show()
                    }
                } else {
                    ToastUtils.showShort("请开启存储相关权限")
                }
            }
        }
    }

    private fun initControllerPolyv() {
        polyv_player_media_controller.setFillForPortrait(arguments!!.getBoolean("fillForPortrait"))
        // When the stored code has no matching mode, the controller starts in portrait. The same
        // happens when no code is stored at all.
        val code = if (arguments != null) {
            arguments!!.getInt("playMode", PlayMode.portrait.code)
        } else {
            PlayMode.portrait.code
        }
        when (PlayMode.getPlayMode(code) ?: PlayMode.portrait) {
            PlayMode.portrait -> polyv_player_media_controller.changeToPortrait()
            PlayMode.landScape -> polyv_player_media_controller.changeToLandscape()
        }
    }

    // Every call first releases the current video and hides the overlays. A new source is set only
    // when startNow is true and path is non-empty. A VID type loads through setVid at the chaoQing
    // bitrate, and every other type is loaded as a path.
    fun play(startNow: Boolean) {
        polyv_video_view!!.release()//释放前一个视频的资源
        polyv_auxiliary_video_view.hide()
        polyv_player_media_controller.hide()
        if (startNow) {
            if (!TextUtils.isEmpty(path)) {
                if (type != SourceType.VID) {
                    polyv_video_view!!.setVideoPath(path)
                } else {
                    polyv_video_view!!.setVid(path, PolyvBitRate.chaoQing.num, false)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clearGestureInfo()
        polyv_player_media_controller.pause()
    }

    private fun clearGestureInfo() {
        polyv_video_view!!.clearGestureInfo()
    }

    override fun onStop() {
        super.onStop()
        // The value returned by onActivityStop is kept so that onResume restarts the player only
        // when this call returned true.
        isPlay = polyv_video_view!!.onActivityStop()
    }

    override fun onResume() {
        super.onResume()
        // The controller is resumed on every onResume call. The video view is resumed only if the
        // last onStop reported true.
        if (isPlay) {
            polyv_video_view!!.onActivityResume()
        }
        polyv_player_media_controller.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        polyv_video_view!!.destroy()
        polyv_player_media_controller.disable()
    }

    // A host handling the back press should treat true as consumed. False means the screen was
    // already in portrait and the default back behaviour should run.
    fun onGoBack(): Boolean {
        //横屏状态下返回则切换为竖屏并消费此次返回，否则不处理
        if (PolyvScreenUtils.isLandscape(context)) {//横屏
            if (polyv_player_media_controller != null) {
                polyv_player_media_controller.changeToPortrait()//点击返回变为竖屏
                return true
            }
        }
        return false
    }

    // This field holds the pending swipe seek target in milliseconds. Its special values are 0,
    // meaning no target is set, and -1, meaning the target was pulled back to the start. Both
    // swipe listeners share it.
    private var fastForwardPos: Int = 0
    // Only the path changes, while type keeps its value from the arguments. The new value is
    // therefore loaded as a vid or as a path according to the original SourceType.
    fun changeVideo(mVid: String) {
        this.path = mVid
        play(true)
    }

    /**
     * 显示播放错误的控件
     */
    private fun showErrorView(error: String) {
        // The layout stays visible until the retry button hides it. Calling play does not hide it.
        video_error_layout.visibility = View.VISIBLE
        video_error_content.text = error
    }
}
