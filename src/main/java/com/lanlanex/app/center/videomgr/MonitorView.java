/*
 * Draws one channel's state over a grey placeholder and turns taps into listener calls. The
 * controller binds a PlayerData through setPlayerData, which also passes the channel to the
 * listener's setMonitorType. onDraw then shows the channel, its state label and, while playing,
 * the frame count, with a lighter fill once frames have arrived. A click within 300 ms of the
 * previous one is reported as a double click.
 */
package com.lanlanex.app.center.videomgr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Shows one channel: a placeholder picture (the decoder is not part of the app) and the
 * channel's state. Taps go to the MonitorActionListener.
 */
public class MonitorView extends View {

    public interface MonitorActionListener {
        void onClickMonitorView(View view);

        void onLongClickMonitorView(View view);

        void onDoubleClickMonitorView(View view);

        void onClickCloseBtn();

        void setMonitorType(com.mivino.monitor.util.CM_Channel channel);

        void onDividerItemSecected(View view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MonitorActionListener listener;
    private boolean resetFlag;
    /**
     * Set and cleared by CM_PlayerController; null means displayAllChannel may give the view to a
     * channel.
     */
    private PlayerData playerData;
    /**
     * Time of the previous click in milliseconds, updated on every click.
     */
    private long lastClick;

    public MonitorView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                long now = System.currentTimeMillis();
                // The first tap of a pair is still reported as a single click; three quick taps
                // give click, double, double.
                if (now - lastClick < 300) {
                    listener.onDoubleClickMonitorView(MonitorView.this);
                } else {
                    listener.onClickMonitorView(MonitorView.this);
                }
                lastClick = now;
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClickMonitorView(MonitorView.this);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public void setOnClickMonitorListener(MonitorActionListener listener) {
        this.listener = listener;
    }

    /** Set when the view was resized for the single-monitor layout; it redraws at the new size. */
    public void setResetFlag(boolean resetFlag) {
        this.resetFlag = resetFlag;
        invalidate();
    }

    /** The channel this view shows, or null. */
    void setPlayerData(PlayerData playerData) {
        this.playerData = playerData;
        // Clearing the view with null does not notify the listener.
        if (playerData != null && listener != null) {
            listener.setMonitorType(playerData.channel);
        }
        // postInvalidate allows calls from threads other than the main one.
        postInvalidate();
    }

    PlayerData getPlayerData() {
        return playerData;
    }

    /** The text the view shows for its channel: name and state. */
    public String getStateText() {
        if (playerData == null) {
            return "";
        }
        // For example, a playing channel with 12 frames shows the channel's toString, the playing
        // label and " (12)"; other states show no count.
        return playerData.channel + " " + stateName(playerData.status)
                + (playerData.status == PlayerData.MonitorStatus.PLAYING ? " (" + playerData.frames + ")" : "");
    }

    private static String stateName(PlayerData.MonitorStatus status) {
        switch (status) {
            case CONNECTING:
                return "连接中";
            case PLAYING:
                return "直播中";
            case PAUSED:
                return "已暂停";
            case FAILED:
                return "连接失败";
            default:
                // IDLE has no label.
                return "";
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A free view shows only its dark grey background.
        if (playerData == null) {
            return;
        }
        // Placeholder picture: a lighter frame once frames arrive.
        paint.setColor(playerData.frames > 0 ? Color.GRAY : Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        // 14 scaled by screen density, so the text keeps its size across screens; it is drawn 16
        // px from the left with its baseline at mid-height.
        paint.setTextSize(getResources().getDisplayMetrics().density * 14);
        canvas.drawText(getStateText(), 16, getHeight() / 2f, paint);
    }
}
