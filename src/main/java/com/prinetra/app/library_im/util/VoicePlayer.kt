/*
 * Keeps at most one MediaPlayer. play first stops and releases any current player, then prepares
 * the new address asynchronously and starts it once it is ready. Completion or an error returns to
 * idle through stop, which clears player and currUrl together, so isPlaying and currUrl always
 * agree.
 */
package com.prinetra.app.library_im.util

import android.media.MediaPlayer

/**
 * Plays one voice message at a time from its address.
 */
class VoicePlayer {
    private var player: MediaPlayer? = null

    /** The address playing now, null when idle. */
    var currUrl: String? = null
        private set

    val isPlaying: Boolean
        get() = player != null

    fun play(url: String?) {
        stop()
        // A null or empty address only stops what was playing.
        if (url.isNullOrEmpty()) return
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnCompletionListener { stop() }
            mediaPlayer.setOnErrorListener { _, _, _ -> stop(); true }
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
            player = mediaPlayer
            currUrl = url
        } catch (e: Exception) {
            // If setup throws, the player is released and state stays idle, since player is
            // assigned only after prepareAsync.
            mediaPlayer.release()
        }
    }

    fun stop() {
        player?.let {
            it.setOnCompletionListener(null)
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // not started yet
            }
            it.release()
        }
        player = null
        currUrl = null
    }
}
