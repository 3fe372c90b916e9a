package com.prinetra.app.library_im.ui.view

import com.prinetra.app.common_util.widget.TouchStateHelper
import com.prinetra.baselibrary.base.BaseView

/**
 * The chat screen: takes the connection data, the input panel's sends and the recording state.
 */
interface TalkingView : BaseView {
    fun onCodeSuccess(map: Map<String, *>)

    fun sendText(text: String)

    fun sendImage(paths: List<String>)

    fun sendAudio(path: String)

    fun sendVideo(path: String)

    fun controlForbid(forbid: Boolean)

    fun updateAudioStatus(state: TouchStateHelper.STATE)

    fun updateAudioAmplitude(maxAmplitude: Int, maxValue: Int)
}
