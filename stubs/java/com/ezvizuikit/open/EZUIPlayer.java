// Stand-in for EZVIZ EZUIKit (com.ezvizuikit.open): no EZVIZ service or device here; the player reports that and shows a blank surface.
package com.ezvizuikit.open;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Calendar;

public class EZUIPlayer extends RelativeLayout {
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_STOP = 2;
    private static final String ERROR_NO_DEVICE = "no device here: EZVIZ service not available";

    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private String url;
    private int status = STATUS_IDLE;
    private boolean openSound;

    public EZUIPlayer(Context context) {
        this(context, null);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        view.setVisibility(GONE);
        addView(view);
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    /** No device answers for any URL, so the failure is reported at once. */
    public void setUrl(String url) {
        this.url = url;
        fail();
    }

    public void setSurfaceSize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height == 0 ? width * 9 / 16 : height;
            setLayoutParams(lp);
        }
    }

    /**
     * Unlike EZUIKit, where startPlay begins the stream of the set URL, this only sends the
     * onPlayFail report again, and it does nothing when no URL was set.
     */
    public void startPlay() {
        if (url != null) {
            fail();
        }
    }

    public void stopPlay() {
        if (status != STATUS_IDLE) {
            status = STATUS_STOP;
        }
    }

    public void releasePlayer() {
        callBack = null;
        url = null;
        status = STATUS_IDLE;
    }

    public int getStatus() {
        return status;
    }

    private void setOpenSound(boolean open) {
        openSound = open;
    }

    private boolean isOpenSound() {
        return openSound;
    }

    private void fail() {
        status = STATUS_STOP;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (callBack != null) {
            callBack.onPlayFail(new EZUIError(ERROR_NO_DEVICE));
        }
    }

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }
}
