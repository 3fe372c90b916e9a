package com.mivino.monitor.center.audiomgr;

/**
 * Marks a screen that plays the monitor's audio; the audio manager reports through it.
 * The camera screens take no audio callback, so it declares none.
 */
public interface CM_AudioManagerListener {
}
