/*
 * Plays one camera stream in an EZUIPlayer view. A caller starts the screen with startPlayActivity
 * or startPlayActivityGlobal. initViews reads the key, token and URL from the intent and finishes
 * at once if any is empty; otherwise preparePlay hands them to the player, whose onPrepared
 * callback starts playback and applies the item's sound setting. Sound is read and toggled through
 * two player methods looked up by reflection, which onClickEvent, onPrepared and controlSoundIcon
 * share. While the screen is resumed, a Runnable posted on tv_watchNum asks the presenter for the
 * viewer count, and both result callbacks schedule the next request. An alarm, or an immediate
 * call when the end time has already passed, closes the screen at the end of the viewing window.
 */
package com.prinetra.campus.component_camera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.event.EventTimeEnd;
import com.prinetra.app.common_work.receiver.AlarmReceiver;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.EZItemBean;
import com.prinetra.app.common_work_parents.bean.OnlineTimeBean;
import com.prinetra.baselibrary.utils.ScreenUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_camera.R;
import com.prinetra.campus.component_camera.databinding.CameraActivityPlayBinding;
import com.prinetra.campus.component_camera.presenter.EZPlayPresenter;
import com.prinetra.campus.component_camera.view.EZPlayView;
import com.prinetra.ezuikit.WindowSizeChangeNotifier;
import com.videogo.openapi.EZOpenSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

import org.simple.eventbus.Subscriber;

public class EZPlayActivity extends BaseMvpActivity<EZPlayView, EZPlayPresenter> implements EZPlayView, View.OnClickListener,
        WindowSizeChangeNotifier.OnWindowSizeChangedListener, EZUIPlayer.EZUIPlayerCallBack {

    /**
     * Intent extra keys: the two start methods write them and initViews reads them back, so both
     * sides must use the same constants.
     */
    public static final String APPKEY = "AppKey";
    public static final String AccessToekn = "AccessToekn";
    public static final String PLAY_URL = "play_url";
    public static final String Global_AreanDomain = "global_arean_domain";
    public static final String EZItem = "EZItem";
    public static final String STUID = "STUID";
    public static final String ONLINETIME = "ONLINETIME";
    private static final String TAG = "PlayActivity";

    private EZUIPlayer mEZUIPlayer;

    private String appkey;
    private String accesstoken;
    private String playUrl;
    private String mGlobalAreaDomain;
    private EZItemBean ezItemBean;
    private String stuid;
    private OnlineTimeBean onlineTimeBean;

    /**
     * Looked up by reflection in initViews and invoked on mEZUIPlayer; both stay null if the
     * lookup throws NoSuchMethodException.
     */
    private Method setOpenSound;
    private Method isOpenSound;

    private MyOrientationDetector mOrientationDetector;
    /**
     * Set in onStop when the player status is not 2; the next onResume clears it and restarts
     * playback.
     */
    private boolean isResumePlay = false;
    /**
     * True only between onResume and onPause; rollWatch queues nothing while it is false, so a
     * result that arrives after onPause does not restart polling.
     */
    private boolean isRollingWatch = false;
    ImageView iv_video_sound;
    TextView tv_className;
    TextView tv_openTime;
    TextView tv_watchNum;


    private CameraActivityPlayBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.camera_activity_play;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (CameraActivityPlayBinding) getContentViewByBinding(layoutId);
    }

    /**
     * ezItemBean and onlineTimeBean travel as Serializable extras; an empty key, token or URL
     * makes the started screen finish at once.
     */
    public static void startPlayActivity(Context mContext, String appKey, String accessToken, String url,
                                         EZItemBean ezItemBean, String stuid, OnlineTimeBean onlineTimeBean) {
        Intent mIntent = new Intent(mContext, EZPlayActivity.class);
        mIntent.putExtra(APPKEY, appKey);
        mIntent.putExtra(AccessToekn, accessToken);
        mIntent.putExtra(PLAY_URL, url);
        mIntent.putExtra(EZItem, ezItemBean);
        mIntent.putExtra(STUID, stuid);
        mIntent.putExtra(ONLINETIME, onlineTimeBean);
        mContext.startActivity(mIntent);
    }

    /**
     * 海外地区接口
     */
    public static void startPlayActivityGlobal(Context mContext, String appKey, String accessToken, String url,
                                               String area) {
        // Sends only the credentials, URL and area, so ezItemBean, stuid and onlineTimeBean are
        // null in the started screen and initData shows the no-time toast.
        Intent mIntent = new Intent(mContext, EZPlayActivity.class);
        mIntent.putExtra(APPKEY, appKey);
        mIntent.putExtra(AccessToekn, accessToken);
        mIntent.putExtra(PLAY_URL, url);
        mIntent.putExtra(Global_AreanDomain, area);
        mContext.startActivity(mIntent);
    }

    @Override
    public EZPlayPresenter initPresenter() {
        return new EZPlayPresenter();
    }

    @Override
    public void onClick(View v) {
        // Status 3 stops playback and status 2 starts it; any other status leaves the player
        // unchanged.
        if (mEZUIPlayer.getStatus() == 3) {
            mEZUIPlayer.stopPlay();
        } else if (mEZUIPlayer.getStatus() == 2) {
            mEZUIPlayer.startPlay();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle("正在观看")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }).build());
        // The title bar shows only in portrait; onClickEvent and onBackPressed update this flag
        // whenever they switch orientation.
        mBinding.setShowTitle(ScreenUtils.isPortrait());


        Intent mIntent = getIntent();
        appkey = mIntent.getStringExtra(APPKEY);
        accesstoken = mIntent.getStringExtra(AccessToekn);
        playUrl = mIntent.getStringExtra(PLAY_URL);
        mGlobalAreaDomain = mIntent.getStringExtra(Global_AreanDomain);
        ezItemBean = (EZItemBean) mIntent.getSerializableExtra(EZItem);
        stuid = mIntent.getStringExtra(STUID);
        onlineTimeBean = (OnlineTimeBean) mIntent.getSerializableExtra(ONLINETIME);

        // The labels are filled before the credential check, so they are set even when the screen
        // then finishes.
        if (ezItemBean != null) {
            tv_className.setText(ezItemBean.getDevice_name() + "教室");
        }
        if (onlineTimeBean != null) {
            tv_openTime.setText("每天开放时间：" + onlineTimeBean.getBtime() + "-" + onlineTimeBean.getEtime());
        }


        // An empty value ends the screen here, before the detector, the reflection lookup and the
        // player are set up.
        if (TextUtils.isEmpty(appkey) || TextUtils.isEmpty(accesstoken) || TextUtils.isEmpty(playUrl)) {
            Toast.makeText(EZPlayActivity.this, "appkey,accesstoken or playUrl is null", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Must exist before setSurfaceSize below, which asks it whether the screen is wider than
        // tall.
        mOrientationDetector = new MyOrientationDetector(this);
        // Registers this activity for onWindowSizeChanged; the notifier object is not kept in a
        // field.
        new WindowSizeChangeNotifier(this, this);

        //通过反射调用setOpenSound和isOpenSound
        try {
            setOpenSound = EZUIPlayer.class.getDeclaredMethod("setOpenSound", boolean.class);
            setOpenSound.setAccessible(true);
            isOpenSound = EZUIPlayer.class.getDeclaredMethod("isOpenSound");
            isOpenSound.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }


        // Must be assigned before preparePlay and setSurfaceSize, which both use it.
        mEZUIPlayer = (EZUIPlayer) findViewById(R.id.player_ui);

        mEZUIPlayer.setLoadingView(initProgressBar());//自定义等待动画

        preparePlay();
        setSurfaceSize();
    }

    /**
     * Reads the player's sound state through isOpenSound and shows the matching icon; if the
     * invoke throws, the error is only printed and the icon stays as it was.
     */
    private void controlSoundIcon() {
        try {
            if ((boolean) isOpenSound.invoke(mEZUIPlayer)) {
                iv_video_sound.setImageResource(R.drawable.video_sound);
            } else {
                iv_video_sound.setImageResource(R.drawable.video_silent);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // If the end time has already passed, eventbus closes the screen now; otherwise
        // AlarmReceiver is given an EventTimeEnd for that instant in milliseconds.
        if (onlineTimeBean != null) {
            if (System.currentTimeMillis() >= onlineTimeBean.getEndCalendar().getTimeInMillis()) {
                eventbus(null);
            } else {
                AlarmReceiver.set(this, new EventTimeEnd(), onlineTimeBean.getEndCalendar().getTimeInMillis());
            }
        } else {
            // Without a viewing window no alarm is set, so the time of day does not limit
            // playback.
            toast("未设置可观看时间");
        }
    }

    /**
     * Also called directly with null from initData, so the argument must not be read. It closes
     * the activity in either orientation.
     */
    @Subscriber
    public void eventbus(EventTimeEnd eventTimeEnd) {
        finish();
        ToastUtils.showShortToast("不在可观看时间范围内");
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    public void onClickEvent(View view) {
        if (view.getId() == R.id.iv_video_sound) {
            try {
                // The toast is chosen from the state before the toggle, so with sound on it shows
                // the turn-off message; setOpenSound then gets the negation of a second
                // isOpenSound read.
                ToastUtils.showShortToast((boolean) (isOpenSound.invoke(mEZUIPlayer)) ? "关闭声音" : "打开声音");
                setOpenSound.invoke(mEZUIPlayer, !(boolean) (isOpenSound.invoke(mEZUIPlayer)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even if the toggle threw, so the icon matches whatever state the player holds.
            controlSoundIcon();
        } else if (view.getId() == R.id.iv_video_fullscreen) {
            // The title flag is set here along with the orientation, because
            // onConfigurationChanged only resizes the surface.
            if (ScreenUtils.isLandscape()) {//当前是横屏
                mBinding.setShowTitle(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                mBinding.setShowTitle(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        super.onCreate(savedInstanceState);
    }

    /**
     * Removing pending callbacks first keeps at most one request queued. Example: onResume at 0 s
     * fetches at once, a result at 1 s queues the next fetch for 11 s, and onPause before then
     * clears it.
     */
    private void rollWatch(boolean isDelay) {
        tv_watchNum.removeCallbacks(watchNumRunnable);
        if (isRollingWatch) {
            tv_watchNum.postDelayed(watchNumRunnable, isDelay ? 10000L : 0);
        }
    }

    private void stopRoll() {
        tv_watchNum.removeCallbacks(watchNumRunnable);
    }

    /**
     * Does nothing when ezItemBean is null; then no result callback arrives, so polling stays idle
     * until the next onResume.
     */
    private Runnable watchNumRunnable = new Runnable() {
        @Override
        public void run() {
            if (ezItemBean != null) {
                presenter.getWatchNum(EZPlayActivity.this, stuid, ezItemBean.getDevice_id());
            }
        }

    };

    @Override
    public void onWatchNumSuccess(int entity) {
        tv_watchNum.setText("当前在线观看人数：" + entity + "人");
        rollWatch(true);
    }

    @Override
    public void onWatchNumFailure() {
        rollWatch(true);
    }

    private ProgressBar initProgressBar() {
        // The loading view handed to the player is a SpinKitView drawing ThreeBounce; its
        // CENTER_IN_PARENT rule applies only if the player's container is a RelativeLayout.
        SpinKitView view = new SpinKitView(EZPlayActivity.this);
        ThreeBounce bounceAnimation = new ThreeBounce();
        view.setIndeterminateDrawable(bounceAnimation);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        return view;
    }

    private void preparePlay() {
        // The token goes to both EZUIKit and EZOpenSDK before the URL is set; the callback is
        // registered first so that onPrepared and the play results come to this activity.
        EZUIKit.setAccessToken(accesstoken);
        EZOpenSDK.getInstance().setAccessToken(accesstoken);

        mEZUIPlayer.setCallBack(this);
        mEZUIPlayer.setUrl(playUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRollingWatch = true;
        rollWatch(false);
        mOrientationDetector.enable();
        Log.d(TAG, "onResume");
        //恢复到当前页面，继续播放
        if (isResumePlay) {
            // The flag is cleared before startPlay, so a second resume without an onStop in
            // between does not start again.
            isResumePlay = false;
            mEZUIPlayer.startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only polling stops here; playback keeps running until onStop.
        isRollingWatch = false;
        stopRoll();
        mOrientationDetector.disable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop + " + mEZUIPlayer.getStatus());
        //若未处于停止状态，记下返回时需恢复播放，并停止播放，防止后台播放
        if (mEZUIPlayer.getStatus() != 2) {
            isResumePlay = true;
        }
        mEZUIPlayer.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // The null check covers the early finish in initViews, which returns before the player is
        // looked up.
        if (mEZUIPlayer != null) {
            mEZUIPlayer.releasePlayer();
        }
    }

    @Override
    public void onPlaySuccess() { //开启播放成功
        Log.d(TAG, "onPlaySuccess");
        // The selected state and text mark the stream as live; nothing in this class resets them.
        mBinding.tvIsOnline.setSelected(true);
        mBinding.tvIsOnline.setText("直播中");
    }

    @Override
    public void onPlayFail(EZUIError ezError) { //播放失败
        Log.d(TAG, "onPlayFail");
        // A toast appears only for the error string UE108, compared ignoring case; every other
        // error is only logged.
        if (!ezError.getErrorString().equals("UE104")
                && ezError.getErrorString().equalsIgnoreCase("UE108")) {  //未找到录像文件
            Toast.makeText(EZPlayActivity.this, getString(com.prinetra.ezuikit.R.string.string_not_found_recordfile), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVideoSizeChange(int width, int height) {
        Log.d(TAG, "onVideoSizeChange  width = " + width + "   height = " + height);
    }

    @Override
    public void onPrepared() {
        Log.d(TAG, "onPrepared");
        // Playback starts as soon as the player reports prepared. Sound then follows ezItemBean's
        // sound field: "1" turns it on and keeps the icon, and any other value turns it off and
        // hides the icon.
        mEZUIPlayer.startPlay();

        try {
            // A null ezItemBean, as from startPlayActivityGlobal, throws here and is caught, so
            // the player's default sound and the visible icon remain.
            setOpenSound.invoke(mEZUIPlayer, "1".equals(ezItemBean.getSound()));
            if (!"1".equals(ezItemBean.getSound())) {
                iv_video_sound.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        controlSoundIcon();
    }

    @Override
    public void onPlayTime(Calendar time) {
        Log.d(TAG, "onPlayTime");
        if (time != null) {
            Log.d(TAG, "onPlayTime calendar = " + time.getTime().toString());
        }
    }

    @Override
    public void onPlayFinish() {
        Log.d(TAG, "onPlayFinish");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged");
        // Resizes the surface to the new screen size after the rotation.
        setSurfaceSize();
    }

    /**
     * 设置播放窗口大小
     */
    private void setSurfaceSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A tall screen gets its full width and height 0, a wide one the whole screen: 1080x1920
        // passes (1080, 0) and 1920x1080 passes (1920, 1080).
        if (!mOrientationDetector.isWideScrren()) {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, 0);
        } else {
            mEZUIPlayer.setSurfaceSize(dm.widthPixels, dm.heightPixels);
        }
    }

    /**
     * 屏幕方向监听
     */
    public class MyOrientationDetector extends OrientationEventListener {

        private WindowManager mWindowManager;
        /**
         * Last 90-degree bucket seen; it starts at 0, so the first event in the 0 bucket does
         * nothing.
         */
        private int mLastOrientation = 0;

        /**
         * Enabled in onResume and disabled in onPause, so angle events arrive only while the
         * screen is in front; the window manager is kept for isWideScrren.
         */
        public MyOrientationDetector(Context context) {
            super(context);
            mWindowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        }

        public boolean isWideScrren() {
            /*屏幕宽度大于高度即为宽屏*/
            Display defaultDisplay = mWindowManager.getDefaultDisplay();
            Point outSize = new Point();
            defaultDisplay.getSize(outSize);
            // Uses the current display size, so the result follows the actual screen rotation, not
            // the raw device angle.
            return outSize.x > outSize.y;
        }

        /**
         * 监听屏幕方向
         */
        @Override
        public void onOrientationChanged(int orientation) {
            // Only a change of bucket acts. After the fullscreen icon or back key locks portrait
            // or landscape, the next turn into another bucket switches to
            // SCREEN_ORIENTATION_SENSOR, and the device rotation takes over from then on.
            int curentOrientation = getCurentOrientationEx(orientation);
            if (curentOrientation != mLastOrientation) { //方向发生变化
                mLastOrientation = curentOrientation;
                //当前的Activity的显示方向
                int currentDisplayOrientation = getRequestedOrientation();
                //当前是否固定为竖屏
                boolean port = currentDisplayOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                //当前是否固定为横屏
                boolean land = currentDisplayOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

                if (port || land) {//竖屏或横屏（即过滤掉反向竖屏或反向横屏）
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);//屏幕方向传感器方向
                }
            }
        }

        private int getCurentOrientationEx(int orientation) {

            // Rounds the angle to the nearest multiple of 90: 50 gives 90, 200 gives 180, and 320
            // or 10 give 0; ORIENTATION_UNKNOWN (-1) matches no range and also returns 0.
            if (orientation >= 315 || orientation < 45) {
                return 0;
            }
            if (orientation >= 45 && orientation < 135) {
                return 90;
            }
            if (orientation >= 135 && orientation < 225) {
                return 180;
            }
            if (orientation >= 225 && orientation < 315) {
                return 270;
            }
            return 0;
        }
    }


    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        // The notifier is registered before mEZUIPlayer is assigned in initViews, so the null
        // check skips any resize that arrives first.
        if (mEZUIPlayer != null) {
            setSurfaceSize();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait and shows the title instead of leaving; the
        // title's back arrow takes the same path.
        if (ScreenUtils.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mBinding.setShowTitle(true);
        } else {
            super.onBackPressed();
        }

    }
}
