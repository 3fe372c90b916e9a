/*
 * Input panel that turns typing, a held record button and picked files into calls on the parent
 * TalkingView. Voice recording runs through one MediaRecorder that exists only between startRecord
 * and stopRecord. While it exists, a main-thread task reports its peak level, and touch moves
 * switch the state that decides on release whether the file is sent or deleted. Picked images and
 * videos are copied into the cache directory first, so the parent receives a file path.
 */
package com.prinetra.app.library_im.ui.fragment

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.prinetra.app.common_util.widget.TouchStateHelper
import com.prinetra.app.library_im.R
import com.prinetra.app.library_im.ui.view.TalkingView
import com.trello.rxlifecycle2.components.support.RxFragment
import java.io.File
import java.io.IOException

/**
 * The input panel under a chat: text, hold-to-talk voice, and an image or video from the device.
 * Everything it produces goes to the chat screen (the parent TalkingView).
 */
class TalkingOperateFragment : RxFragment() {

    /**
     * Null when the parent is not a TalkingView; every output is then dropped.
     */
    private val talkingView: TalkingView?
        get() = parentFragment as? TalkingView

    /**
     * Non-null exactly while recording; MOVE and UP events are ignored otherwise.
     */
    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null
    /**
     * Last state sent to the parent; setState skips repeats.
     */
    private var state = TouchStateHelper.STATE.IDLE
    private val handler = Handler(Looper.getMainLooper())
    private val amplitudeTask = object : Runnable {
        override fun run() {
            // Stops rescheduling itself once the recorder is gone.
            val r = recorder ?: return
            // maxAmplitude is the peak since the last read, so each tick reports the loudest
            // sample of the last 200 ms.
            talkingView?.updateAudioAmplitude(r.maxAmplitude, MAX_AMPLITUDE)
            handler.postDelayed(this, AMPLITUDE_PERIOD)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.im_fragment_talking_operate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etContent = view.findViewById<EditText>(R.id.et_content)
        val tvRecord = view.findViewById<TextView>(R.id.tv_record)
        view.findViewById<View>(R.id.tv_send).setOnClickListener {
            val text = etContent.text.toString()
            // Blank input sends nothing; sent text clears the field.
            if (text.isNotBlank()) {
                talkingView?.sendText(text)
                etContent.setText("")
            }
        }
        view.findViewById<View>(R.id.iv_voice).setOnClickListener {
            // Toggles between the text field and the record button.
            val toVoice = tvRecord.visibility != View.VISIBLE
            tvRecord.visibility = if (toVoice) View.VISIBLE else View.GONE
            etContent.visibility = if (toVoice) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.iv_image).setOnClickListener { pick("image/*", REQUEST_IMAGE) }
        view.findViewById<View>(R.id.iv_video).setOnClickListener { pick("video/*", REQUEST_VIDEO) }
        tvRecord.setOnTouchListener { v, event -> onRecordTouch(v, event) }
    }

    /**
     * Hold to record: inside the button the release sends, after sliding out it cancels.
     */
    private fun onRecordTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A failed start consumes the touch and leaves state IDLE; the rest of the gesture
                // is ignored, since recorder stays null.
                if (!startRecord()) return true
                setState(TouchStateHelper.STATE.DO_START)
            }
            MotionEvent.ACTION_MOVE -> if (recorder != null) {
                // Coordinates are relative to the button: with width 300, x = -5 or x = 310 counts
                // as outside.
                val inside = event.x >= 0 && event.y >= 0 && event.x <= v.width && event.y <= v.height
                setState(if (inside) TouchStateHelper.STATE.DO_IN else TouchStateHelper.STATE.DO_OUT)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (recorder != null) {
                // CANCEL always discards; for UP only the last MOVE counts, so sliding out and
                // back in still sends.
                val send = state != TouchStateHelper.STATE.DO_OUT && event.action == MotionEvent.ACTION_UP
                val file = stopRecord()
                // DONE or UNDO is reported, then IDLE, so the parent sees both steps.
                setState(if (send) TouchStateHelper.STATE.DONE else TouchStateHelper.STATE.UNDO)
                if (send && file != null) talkingView?.sendAudio(file.absolutePath) else file?.delete()
                setState(TouchStateHelper.STATE.IDLE)
            }
        }
        // Returning true keeps MOVE and UP coming to this button.
        return true
    }

    private fun setState(newState: TouchStateHelper.STATE) {
        if (state == newState) return
        state = newState
        talkingView?.updateAudioStatus(newState)
    }

    private fun startRecord(): Boolean {
        // The file name carries the current milliseconds, so each recording gets its own file.
        val file = File(context!!.cacheDir, "im_voice_${System.currentTimeMillis()}.amr")
        val r = MediaRecorder()
        return try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            recordFile = file
            handler.post(amplitudeTask)
            true
        } catch (e: Exception) {
            // Any setup failure releases the recorder and reports false.
            r.release()
            false
        }
    }

    private fun stopRecord(): File? {
        handler.removeCallbacks(amplitudeTask)
        val r = recorder ?: return null
        recorder = null
        val ok = try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, as
            // with a very short press; the file is then deleted and null returned.
            r.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        r.release()
        return if (ok) recordFile else null.also { recordFile?.delete() }
    }

    private fun pick(type: String, requestCode: Int) {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // The extension follows the request: jpg for images, mp4 otherwise.
        val path = copyToCache(uri, if (requestCode == REQUEST_IMAGE) "jpg" else "mp4") ?: return
        when (requestCode) {
            // Images go to the parent as a one-item list.
            REQUEST_IMAGE -> talkingView?.sendImage(listOf(path))
            REQUEST_VIDEO -> talkingView?.sendVideo(path)
        }
    }

    /** The picked content as a file of this app (a content address has no path of its own). */
    private fun copyToCache(uri: Uri, ext: String): String? {
        // A file address already has a path and is used in place.
        if (uri.scheme == "file") return uri.path
        val file = File(context!!.cacheDir, "im_pick_${System.currentTimeMillis()}.$ext")
        return try {
            // A null stream from the resolver gives null; use closes both streams even when
            // copying fails.
            context!!.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }

    override fun onDestroyView() {
        // A recording still running when the view goes is stopped and its file deleted.
        stopRecord()?.delete()
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_IMAGE = 1
        private const val REQUEST_VIDEO = 2
        /**
         * Top of the 16-bit range that getMaxAmplitude reports, sent to the parent with each
         * level.
         */
        private const val MAX_AMPLITUDE = 32767
        /**
         * Milliseconds between level reports.
         */
        private const val AMPLITUDE_PERIOD = 200L
    }
}
