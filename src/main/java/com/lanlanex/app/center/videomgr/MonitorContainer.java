/*
 * Wraps one MonitorView in a FrameLayout whose background shows through the view's margins as a
 * coloured border; callers read the default and click colours to mark the selected monitor.
 */
package com.lanlanex.app.center.videomgr;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * The frame around one MonitorView; its colour marks the selected monitor.
 */
public class MonitorContainer extends FrameLayout {
    private static final int DEFAULT_COLOR = Color.BLACK;
    private static final int CLICK_COLOR = Color.rgb(0x2D, 0x8C, 0xF0);
    /**
     * Margin in pixels on each side, so the border is 2 px wide until setMonitorViewMargin changes
     * it.
     */
    private static final int DEFAULT_MARGIN = 2;

    private final MonitorView monitorView;

    public MonitorContainer(Context context) {
        super(context);
        setBackgroundColor(DEFAULT_COLOR);
        monitorView = new MonitorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN);
        addView(monitorView, params);
    }

    public static int getDefaultColor() {
        return DEFAULT_COLOR;
    }

    public static int getClickColor() {
        return CLICK_COLOR;
    }

    public void setVisible(int visibility) {
        // Both the frame and the inner view change, so a hidden container also hides its monitor.
        setVisibility(visibility);
        monitorView.setVisibility(visibility);
    }

    public MonitorView getMonitorView() {
        return monitorView;
    }

    public void setMonitorViewMargin(int margin) {
        LayoutParams params = (LayoutParams) monitorView.getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        monitorView.setLayoutParams(params);
    }

    /** Sizes the monitor view to the container's new size less its margins. */
    public void resetMonitorViewLayoutParams(int width, int height) {
        // Subtracts whatever margins are set now, so call setMonitorViewMargin first; a 400 by 300
        // size with margin 2 gives the view 396 by 296.
        LayoutParams params = (LayoutParams) monitorView.getLayoutParams();
        params.width = width - params.leftMargin - params.rightMargin;
        params.height = height - params.topMargin - params.bottomMargin;
        monitorView.setLayoutParams(params);
    }
}
