package com.lanlanex.app.center.videomgr;

import android.view.View;

import com.mivino.monitor.util.CM_Channel;

/**
 * One channel in the player: the view showing it and how far it got.
 */
public class PlayerData {
    public enum MonitorStatus { IDLE, CONNECTING, PLAYING, PAUSED, FAILED }

    /** The MonitorView showing the channel, null until displayAllChannel places it. */
    public View player;
    public final CM_Channel channel;
    public MonitorStatus status = MonitorStatus.IDLE;
    /** Frames received from the device. */
    public int frames;

    public PlayerData(CM_Channel channel) {
        this.channel = channel;
    }
}
