// Stand-in for the Polyv player SDK view com.easefun.polyvsdk.video.PolyvVideoView (the served player AAR needs
// ijkplayer native code, which cannot load under Robolectric): a plain placeholder that plays no video.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

/**
 * Keeps the source, seek target, options and listeners the app sets. Every request to play (a path, a vid, start)
 * is answered, after the current message, through the play-error listener (then the plain error listener when that
 * one does not handle it) with {@link #ERROR_PLAYER_NOT_AVAILABLE}: video playing is not available here. It is never
 * prepared, playing or completed.
 */
public class PolyvVideoView extends FrameLayout {
    /** The code reported for every play request: this stand-in has no player. */
    public static final int ERROR_PLAYER_NOT_AVAILABLE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reportError = new Runnable() {
        @Override
        public void run() {
            reportNotAvailable();
        }
    };

    private String vid;
    private int bitRate;
    private String videoPath;
    private int seekPosition;
    private boolean destroyed;

    private View mediaController;
    private PolyvAuxiliaryVideoView auxiliaryVideoView;
    private View bufferingIndicator;
    private boolean openAd, openTeaser, openQuestion, openSRT, openPreload, openMarquee, autoContinue;
    private int preloadSeconds;
    private boolean needGestureDetector;

    private IPolyvOnPreparedListener2 onPreparedListener;
    private IPolyvOnPreloadPlayListener onPreloadPlayListener;
    private IPolyvOnVideoStatusListener onVideoStatusListener;
    private IPolyvOnVideoPlayErrorListener2 onVideoPlayErrorListener;
    private IPolyvOnErrorListener2 onErrorListener;
    private IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;
    private IPolyvOnGestureClickListener onGestureClickListener;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        vid = null;
        requestPlay();
    }

    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        this.vid = vid;
        this.bitRate = bitRate;
        videoPath = null;
        requestPlay();
    }

    public void start() {
        if (vid != null || videoPath != null) {
            requestPlay();
        }
    }

    public void seekTo(int msec) {
        seekPosition = Math.max(0, msec);
    }

    /** The seek target kept for a start; nothing plays, so it never moves. */
    public int getCurrentPosition() {
        return seekPosition;
    }

    /** No video is opened, so no duration is known. */
    public int getDuration() {
        return 0;
    }

    public boolean isInPlaybackState() {
        return false;
    }

    public boolean isCompletedState() {
        return false;
    }

    public boolean isExceptionCompleted() {
        return false;
    }

    /** Drops the source and any pending report. */
    public void release() {
        handler.removeCallbacks(reportError);
        vid = null;
        videoPath = null;
        seekPosition = 0;
        hideBufferingIndicator();
    }

    public void destroy() {
        release();
        destroyed = true;
    }

    /** Answers whether playback was interrupted: nothing ever plays here. */
    public boolean onActivityStop() {
        return false;
    }

    public void onActivityResume() {
    }

    public void clearGestureInfo() {
    }

    public void setMediaController(View controller) {
        mediaController = controller;
    }

    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView view) {
        auxiliaryVideoView = view;
    }

    public void setPlayerBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setOpenAd(boolean open) {
        openAd = open;
    }

    public void setOpenTeaser(boolean open) {
        openTeaser = open;
    }

    public void setOpenQuestion(boolean open) {
        openQuestion = open;
    }

    public void setOpenSRT(boolean open) {
        openSRT = open;
    }

    public void setOpenPreload(boolean open, int seconds) {
        openPreload = open;
        preloadSeconds = seconds;
    }

    public void setOpenMarquee(boolean open) {
        openMarquee = open;
    }

    public void setAutoContinue(boolean autoContinue) {
        this.autoContinue = autoContinue;
    }

    public void setNeedGestureDetector(boolean need) {
        needGestureDetector = need;
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) {
        onPreparedListener = l;
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener l) {
        onPreloadPlayListener = l;
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) {
        onVideoStatusListener = l;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) {
        onVideoPlayErrorListener = l;
    }

    public void setOnErrorListener(IPolyvOnErrorListener2 l) {
        onErrorListener = l;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) {
        onGestureSwipeLeftListener = l;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) {
        onGestureSwipeRightListener = l;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) {
        onGestureClickListener = l;
    }

    private void requestPlay() {
        if (destroyed) {
            return;
        }
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(VISIBLE);
        }
        handler.removeCallbacks(reportError);
        handler.post(reportError);
    }

    private void reportNotAvailable() {
        hideBufferingIndicator();
        boolean handled = onVideoPlayErrorListener != null
                && onVideoPlayErrorListener.onVideoPlayError(ERROR_PLAYER_NOT_AVAILABLE);
        if (!handled && onErrorListener != null) {
            onErrorListener.onError();
        }
    }

    private void hideBufferingIndicator() {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(GONE);
        }
    }
}
