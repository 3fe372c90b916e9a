/*
 * Plays audio from a local path or network URL through one static MediaPlayer shared by the whole
 * process. Each playSound resets and reuses that player, or creates it on first use. pause and
 * resume work together through the isPause flag, and realese frees the player so that the next
 * playSound builds a new one. Preparation is synchronous, so the calling thread waits until the
 * source is ready.
 */
package com.prinetra.campus.component_tel.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * MediaPlayer 播放网络音乐单例
 */
public class MediaPlayerHelper {
    /**
     * Null until the first playSound and again after realese.
     */
    private static MediaPlayer mMediaPlayer;
    // 是否暂停中
    private static boolean isPause;

    /**
     * 播放
     *
     * @param path 网络链接、本地路劲 地址
     */
    public static void playSound(String path) {
        // No completion listener is attached here, so one set by an earlier call stays in place.
        playSound(path, null);
    }

    /**
     * 播放
     *
     * @param path 网络链接、本地路劲 地址
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Resetting on error returns the player to the idle state so the next playSound can
            // set a new source. Returning false lets MediaPlayer go on to call the completion
            // listener.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // setDataSource is only legal in the idle state; without this reset, a second play
            // would throw IllegalStateException.
            mMediaPlayer.reset();
        }
        try {

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // A null listener leaves the previous one attached rather than clearing it.
            if (listener != null) {
                mMediaPlayer.setOnCompletionListener(listener);
            }

            mMediaPlayer.setDataSource(path);
            // Blocks until the source is ready, which for a URL includes the network fetch.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // Only an IOException notifies the listener, so the caller still sees playback as
            // ended; the other exceptions are just printed.
            if (listener != null) {
                listener.onCompletion(mMediaPlayer);
            }
        }
    }

    /**
     * 暂停
     */
    public static void pause() {
        // isPause is set only when something was actually playing, so resume cannot restart a
        // stopped or never-started player.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 继续播放
     */
    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * 释放mMediaPlayer
     */
    public static void realese() {
        if (mMediaPlayer != null) {
            // After release the instance is unusable, so the field is cleared and playSound will
            // create a fresh player.
            mMediaPlayer.release();
            mMediaPlayer = null;
            isPause = true;
        }
    }
}
