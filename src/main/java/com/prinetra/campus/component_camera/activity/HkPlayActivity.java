/*
 * Shows a live camera stream in a TextureView. The presenter fetches a stream URL, the player
 * starts real-time play on an IO thread, and onPlayerStatus reports the result back on the UI
 * thread. mPlayerStatus links the surface lifecycle to playback: destroying the surface during
 * successful play sets STOPPING, and the next available surface restarts play only from that
 * state. While resumed, the screen polls the watcher count. When the allowed viewing window ends,
 * either an immediate check or a scheduled EventTimeEnd closes the screen. Rotation and
 * window-size changes resize the video frame and toggle the title and info area.
 */
package com.prinetra.campus.component_camera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.LogUtil;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.PlayerStatus;
import com.prinetra.app.common_work.bean.event.EventTimeEnd;
import com.prinetra.app.common_work.receiver.AlarmReceiver;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.EZItemBean;
import com.prinetra.app.common_work_parents.bean.OnlineTimeBean;
import com.prinetra.baselibrary.utils.ScreenUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_camera.R;
import com.prinetra.campus.component_camera.databinding.CameraActivityHkPlayBinding;
import com.prinetra.campus.component_camera.presenter.HkPlayPresenter;
import com.prinetra.campus.component_camera.view.HkPlayView;
import com.prinetra.ezuikit.WindowSizeChangeNotifier;
import com.pridavio.rxutil2.rxjava.DisposablePool;
import com.pridavio.rxutil2.rxjava.RxJavaUtils;
import com.pridavio.rxutil2.rxjava.task.RxAsyncTask;
import com.pridavio.rxutil2.rxjava.task.RxUITask;

import java.text.MessageFormat;

import org.simple.eventbus.Subscriber;

/**
 * [海康播放页面]
 */
public class HkPlayActivity extends BaseMvpActivity<HkPlayView, HkPlayPresenter>
        implements HkPlayView, WindowSizeChangeNotifier.OnWindowSizeChangedListener, HikVideoPlayerCallback, TextureView.SurfaceTextureListener {

    private CameraActivityHkPlayBinding mBinding;
    private HikVideoPlayer mPlayer;
    /**
     * Stream address set by onHkUrlSuccess before play starts; the IO task in startRealPlay reads
     * it.
     */
    private String mUri;

    private MyOrientationDetector mOrientationDetector;
    /**
     * Tracks whether player sound is on; it starts from the item's sound flag and flips only when
     * enableSound returns true.
     */
    private boolean mSoundOpen = false;

    private OnlineTimeBean onlineTimeBean;
    private EZItemBean ezItemBean;

    /**
     * 当前播放状态
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;
    /**
     * 是否需要恢复播放
     */
    private boolean isResumePlay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.camera_activity_hk_play;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (CameraActivityHkPlayBinding) getContentViewByBinding(layoutId);
    }

    /**
     * Intent extra keys: startPlayActivity writes both beans under them and initViews reads them
     * back with getSerializableExtra.
     */
    public static final String EZItem = "EZItem";
    public static final String ONLINETIME = "ONLINETIME";

    public static void startPlayActivity(Context context, EZItemBean ezItem, OnlineTimeBean onLineTime) {
        Intent intent = new Intent(context, HkPlayActivity.class);
        intent.putExtra(EZItem, ezItem);
        intent.putExtra(ONLINETIME, onLineTime);
        context.startActivity(intent);
    }

    @Override
    public HkPlayPresenter initPresenter() {
        return new HkPlayPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title's back action goes through onBackPressed, so in landscape it first returns to
        // portrait instead of closing.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle("正在观看")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build());
        // The title shows only in portrait; landscape fullscreen hides it.
        mBinding.setShowTitle(ScreenUtils.isPortrait());

        Intent intent = getIntent();
        ezItemBean = (EZItemBean) intent.getSerializableExtra(EZItem);
        onlineTimeBean = (OnlineTimeBean) intent.getSerializableExtra(ONLINETIME);
        if (ezItemBean != null) {
            mBinding.tvClassName.setText(ezItemBean.getDevice_name() + "教室");
        }
        if (onlineTimeBean != null) {
            mBinding.tvOpenTime.setText("每天开放时间：" + onlineTimeBean.getBtime() + "-" + onlineTimeBean.getEtime());
        }

        // Only the exact string "1" counts as sound on.
        mSoundOpen = "1".equals(ezItemBean.getSound());

        mOrientationDetector = new MyOrientationDetector(this);
        // This activity is passed in as the OnWindowSizeChangedListener; the notifier instance
        // itself is not kept.
        new WindowSizeChangeNotifier(this, this);

        // The player is created before setSurfaceSize runs; onWindowSizeChanged ignores events
        // until mPlayer is non-null.
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        preparePlay();
        // Needs mOrientationDetector, created above, to read the window shape.
        setSurfaceSize();
    }

    private void preparePlay() {
    }

    private void controlSoundIcon() {
        if (mSoundOpen)
            mBinding.ivVideoSound.setImageResource(R.drawable.video_sound);
        else
            mBinding.ivVideoSound.setImageResource(R.drawable.video_silent);
    }

    @Override
    protected void initData() {
        // The URL fetch is asynchronous; play starts in onHkUrlSuccess once the address arrives.
        presenter.getHkPlayUrl(this, ezItemBean.getIndexCode());

        if (onlineTimeBean != null) {
            // If the end time has already passed, the time-end handler runs at once and the screen
            // closes. For example, an end time of 18:00 with the clock at 18:05 closes
            // immediately. Otherwise AlarmReceiver is given an EventTimeEnd and the end time in
            // milliseconds.
            if (System.currentTimeMillis() >= onlineTimeBean.getEndCalendar().getTimeInMillis()) {
                eventbus(null);
            } else {
                AlarmReceiver.set(this, new EventTimeEnd(), onlineTimeBean.getEndCalendar().getTimeInMillis());
            }
        } else {
            toast("未设置可观看时间");
        }
    }

    @Subscriber
    public void eventbus(EventTimeEnd timeEnd) {
        // Closes the activity in either orientation.
        finish();
        ToastUtils.showShortToast("不在可观看时间范围内");
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initListener() {
        // Surface callbacks below stop play when the surface is destroyed and restart it when a
        // surface becomes available again.
        mBinding.textureView.setSurfaceTextureListener(this);
    }

    /**
     * Sound can toggle only while status is SUCCESS. mSoundOpen and the icon change only when
     * enableSound returns true, so a refused call leaves both as they were.
     */
    public void onClickEvent(View v) {
        if (v.getId() == R.id.iv_video_sound) {
            if (mPlayerStatus != PlayerStatus.SUCCESS) {
                ToastUtils.showShortToast("没有视频在播放");
                return;
            }
            if (!mSoundOpen) {
                if (mPlayer.enableSound(true)) {
                    ToastUtils.showShortToast("打开声音");
                    mSoundOpen = true;
                    controlSoundIcon();
                }
            } else {
                if (mPlayer.enableSound(false)) {
                    ToastUtils.showShortToast("关闭声音");
                    mSoundOpen = false;
                    controlSoundIcon();
                }
            }
        } else if (v.getId() == R.id.iv_video_fullscreen) {
            // Switches between fixed portrait and fixed landscape. MyOrientationDetector later
            // replaces either fixed value with SENSOR once the device's rotation bucket changes.
            if (ScreenUtils.isLandscape()) {
                mBinding.setShowTitle(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                mBinding.setShowTitle(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * Sets LOADING and shows the spinner, then runs the blocking startRealPlay call off the UI
     * thread. A false return becomes FAILED with the player's last error. SUCCESS is set only in
     * onPlayerStatus, which receives this activity as the player callback.
     */
    private void startRealPlay(SurfaceTexture surfacetexture) {
        mPlayerStatus = PlayerStatus.LOADING;
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.resultHintText.setVisibility(View.GONE);
        mPlayer.setSurfaceTexture(surfacetexture);
        // Stored in the shared pool under TAG; onDestroy removes that TAG's entries.
        DisposablePool.get().add(TAG, RxJavaUtils.executeAsyncTask(new RxAsyncTask<String, Boolean>("") {
            @Override
            public void doInUIThread(Boolean result) {
                if (!result) {
                    onPlayerStatus(Status.FAILED, mPlayer.getLastError());
                }
            }

            @Override
            public Boolean doInIOThread(String s) {
                return mPlayer.startRealPlay(mUri, HkPlayActivity.this);
            }
        }));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Restarts only after an earlier stop, so a fresh surface never starts play before
        // onHkUrlSuccess has set mUri.
        if (mPlayerStatus == PlayerStatus.STOPPING) {
            startRealPlay(mBinding.textureView.getSurfaceTexture());
            LogUtil.d(TAG, "onSurfaceTextureAvailable: startRealPlay");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only a successful play is stopped and marked STOPPING. LOADING, FAILED or EXCEPTION
        // states stay as they are, so resume will not retry them.
        if(mPlayerStatus == PlayerStatus.SUCCESS){
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
            LogUtil.d(TAG, "onSurfaceTextureDestroyed: stopPlay");
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake for the whole time the activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    private static final String TAG = "HkPlayActivity";

    @Override
    public void onHkUrlSuccess(String url) {
        // Must be set before startRealPlay, whose IO task reads mUri.
        mUri = url;
        startRealPlay(mBinding.textureView.getSurfaceTexture());
        mBinding.tvIsOnline.setSelected(true);
        mBinding.tvIsOnline.setText("直播中");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Polling starts immediately on resume; each response schedules the next request 10
        // seconds later.
        rollWatch(false);
        mOrientationDetector.enable();

        LogUtil.d(TAG, "onResume");
        // An already-live surface fires no new availability callback, so it is invoked by hand. It
        // restarts play only if onPause left the status at STOPPING.
        if (mBinding.textureView.isAvailable()) {
            LogUtil.d(TAG, "onResume: onSurfaceTextureAvailable");
            onSurfaceTextureAvailable(mBinding.textureView.getSurfaceTexture(), mBinding.textureView.getWidth(), mBinding.textureView.getHeight());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops play through the destroy handler while the surface still exists. A typical cycle
        // runs SUCCESS, then STOPPING on pause, then LOADING on resume, then SUCCESS again.
        if (mBinding.textureView.isAvailable()) {
            LogUtil.d(TAG, "onPause: onSurfaceTextureDestroyed");
            onSurfaceTextureDestroyed(mBinding.textureView.getSurfaceTexture());
        }

        // Cancels any pending poll so no new watcher request is posted while paused.
        stopRoll();
        mOrientationDetector.disable();
    }

    /**
     * Fetches the watcher count for the current child and this device. If there is no item,
     * nothing is requested and nothing reschedules the poll, because only responses re-post it.
     */
    private Runnable watchNumRunnable = new Runnable() {
        @Override
        public void run() {
            if(ezItemBean!=null) {
                presenter.getWatchNum(HkPlayActivity.this, ChildBean.getChildBean().getId(), ezItemBean.getDevice_id());
            }
        }
    };

    private void rollWatch(boolean isDelay) {
        // The delay is 0 on resume and 10000 ms after each response; stopRoll removes a pending
        // post.
        mBinding.tvWatchNum.postDelayed(watchNumRunnable, isDelay ? 10000 : 0);
    }

    private void stopRoll() {
        mBinding.tvWatchNum.removeCallbacks(watchNumRunnable);
    }

    @Override
    public void onWatchNumSuccess(int watchnum) {
        // Success and failure both reschedule, so polling keeps a 10-second rhythm across errors.
        mBinding.tvWatchNum.setText("当前在线观看人数：" + watchnum + "人");
        rollWatch(true);
    }

    @Override
    public void onWatchNumFailure() {
        rollWatch(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposablePool.get().remove(TAG);
        LogUtil.d(TAG, "onDestroy");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.d(TAG, "onConfigurationChanged");
        // Recomputes the frame height after rotation.
        setSurfaceSize();
    }

    /**
     * 设置播放窗口的显示区域
     */
    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (!mOrientationDetector.isWideScrren()) {
            mBinding.infoLayout.setVisibility(View.VISIBLE);
            mBinding.frameLayout.getLayoutParams().height = SizeUtils.dp2px(250);
        } else {
            mBinding.infoLayout.setVisibility(View.GONE);
            mBinding.frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // Size events that arrive before the player exists are ignored.
        if (mPlayer == null)
            return;
        setSurfaceSize();
    }

    @Override
    public void onPlayerStatus(final Status status, final int errorCode) {
        // Posted through doInUIThread so view changes run on the main thread, whichever thread
        // reports the status.
        DisposablePool.get().add(TAG, RxJavaUtils.doInUIThread(new RxUITask<String>("") {
            @Override
            public void doInUIThread(String data) {
                mBinding.progressBar.setVisibility(View.GONE);
                switch (status) {
                    case SUCCESS:
                        mPlayerStatus = PlayerStatus.SUCCESS;
                        mBinding.resultHintText.setVisibility(View.GONE);
                        mBinding.textureView.setKeepScreenOn(true);
                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;
                        mBinding.resultHintText.setVisibility(View.VISIBLE);
                        // The code is shown in hex, so an errorCode of 255 appears as "ff".
                        mBinding.resultHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(errorCode)));
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;
                        // Stops the player here. Because the status becomes EXCEPTION rather than
                        // SUCCESS, later surface destruction won't stop it again and resume won't
                        // restart it.
                        mPlayer.stopPlay();
                        mBinding.resultHintText.setVisibility(View.VISIBLE);
                        mBinding.resultHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(errorCode)));
                        break;
                }
            }
        }));
    }

    /**
     * Reports the current window shape and releases a fixed orientation once the device physically
     * turns to a different quarter.
     */
    public class MyOrientationDetector extends OrientationEventListener {

        private WindowManager mWindowManager;

        /**
         * Starts at 0, the same bucket that readings near upright map to.
         */
        private int mLastOrientation = 0;

        public MyOrientationDetector(Context context) {
            super(context);
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        public boolean isWideScrren() {
            Display display = mWindowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.x > size.y;
        }

        /**
         * Acts only when the bucket changes. If the activity is locked to portrait or landscape,
         * it hands control back to the sensor so the user can rotate out of a forced orientation.
         */
        public void onOrientationChanged(int orientation) {
            int curentOrientationEx = getCurentOrientationEx(orientation);
            if (curentOrientationEx != mLastOrientation) {
                mLastOrientation = curentOrientationEx;
                int screenOrientation = HkPlayActivity.this.getRequestedOrientation();
                if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    HkPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }
        }

        /**
         * Sorts degrees into four quarters: 45–134 gives 90, 135–224 gives 180 and 225–314 gives
         * 270. Everything else gives 0, including 315–359, 0–44 and the unknown value -1. For
         * example, 200 gives 180.
         */
        private int getCurentOrientationEx(int orientation) {
            if (orientation < 315 && orientation >= 45) {
                if (orientation >= 45 && orientation < 135) {
                    return 90;
                }
                if (orientation >= 135 && orientation < 225) {
                    return 180;
                }
                if (orientation >= 225 && orientation < 315) {
                    return 270;
                }
            }
            return 0;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait and restores the title instead of leaving the
        // screen.
        if (ScreenUtils.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mBinding.setShowTitle(true);
        } else {
            super.onBackPressed();
        }
    }

}
