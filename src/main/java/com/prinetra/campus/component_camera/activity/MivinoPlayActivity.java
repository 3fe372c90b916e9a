/*
 * Shows a live camera stream for one device, keeps a watcher count refreshed and closes the window
 * when the allowed viewing time ends. goHere passes the device item, a student id and an open-time
 * bean as extras. initViews reads them, fills the labels, creates the SDK device center with this
 * activity's handler and builds a 2×2 grid of monitor views that the player controller draws into
 * on each resume. initData either closes at once or sets an alarm that posts EventTimeEnd at the
 * end time. While resumed, a 10 s loop asks the presenter for the watcher count, and the handler
 * reacts to SDK codes by reconnecting or finishing.
 */
package com.prinetra.campus.component_camera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.prinetra.campus.component_camera.databinding.CameraActivityMivinoBinding;
import com.prinetra.campus.component_camera.presenter.MivinoPlayPresenter;
import com.prinetra.campus.component_camera.view.MivinoPlayView;
import com.mivino.monitor.center.audiomgr.CM_AudioManagerListener;
import com.mivino.monitor.center.outlet.CM_DVS_Center_Error;
import com.mivino.monitor.util.CM_Channel;
import com.lanlanex.app.center.MyPlayerController;
import com.lanlanex.app.center.videomgr.CM_PlayerController;
import com.lanlanex.app.center.videomgr.MonitorContainer;
import com.lanlanex.app.center.videomgr.MonitorView;
import com.lanlanex.app.center.videomgr.PlayerData;
import com.lanlanex.app.sdkdevcenter.CM_SDKDevCenter;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Plays a camera stream through the Mivino SDK. A student-facing watch window is closed by the
 * event bus or an alarm once the allowed viewing time ends.
 */
public class MivinoPlayActivity extends BaseMvpActivity<MivinoPlayView, MivinoPlayPresenter> implements MivinoPlayView, CM_AudioManagerListener {
    /**
     * Codes the handler posts to itself, and both end in finish(). USER_PERM_CHANGED is sent 5 s
     * late, and message 1086 with a non-zero arg1 cancels it.
     */
    protected static final int USER_PERM_CHANGED = 2;
    protected static final int TO_LOGIN_VIEW = 3;

    /**
     * Extra keys shared by goHere, which writes them, and initViews, which reads them; the EZItem
     * and ONLINETIME values travel as Serializable.
     */
    public static final String EZItem = "EZItem";
    public static final String STUID = "STUID";
    public static final String ONLINETIME = "ONLINETIME";
    private CM_SDKDevCenter appSDKDevCenter;
    private boolean isMutipleMonitor = false;
    private LinearLayout monitorFrame;
    private LinearLayout monitorBackground;
    /**
     * Keyed by row index 1..2, then position 1..2. It is built once in initMonitorContent and
     * handed to the player controller on each resume, and each MonitorView's tag holds its
     * MonitorContainer.
     */
    private HashMap<Integer, HashMap<Integer, MonitorView>> channels;
    private CM_PlayerController playerController;
    public String tag = "CM_MonitorActivity";
    private MonitorActionAdapter monitorActionAdapter = new MonitorActionAdapter();
    private Button exit_btn;
    private EZItemBean ezItemBean;
    private OnlineTimeBean onlineTimeBean;
    private String stuid;
    private CameraActivityMivinoBinding mBinding;


    /**
     * Set by MivinoPlayActivity_ViewBinding; initViews writes to them, so binding must happen
     * before it runs.
     */
    TextView tv_className;
    TextView tv_openTime;
    TextView tv_watchNum;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake while this window shows video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.camera_activity_mivino;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (CameraActivityMivinoBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's click leaves through finishPost, and the bar is shown only in portrait.
        mBinding.setTitle(new TitleCommonBean.Builder().setTitle("正在观看").setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).build());
        mBinding.setShowTitle(ScreenUtils.isPortrait());



        Intent intent = getIntent();
        // Any extra may be absent. A null device item gives a label of just the suffix and stops
        // polling; a null open-time bean leaves the time label unset and makes initData show a
        // toast instead of setting an alarm.
        ezItemBean = (EZItemBean) intent.getSerializableExtra(EZItem);
        stuid = (String) intent.getStringExtra(STUID);
        onlineTimeBean = (OnlineTimeBean) intent.getSerializableExtra(ONLINETIME);
        tv_className.setText((ezItemBean ==null ? "":ezItemBean.getDevice_name()) + "教室");
        if(onlineTimeBean!=null){
            tv_openTime.setText("每天开放时间："+onlineTimeBean.getBtime()+"-"+onlineTimeBean.getEtime());
        }

        playerController = MyPlayerController.getMyPlayerController(this).getPlayerController();
        Context appContext = getApplicationContext();
        // Receives the handler whose message codes are handled below.
        appSDKDevCenter = new CM_SDKDevCenter(appContext, handler);
        // Builds channels, which onResume passes to the player controller, so it has to run before
        // the first resume.
        initView();

        CM_SDKDevCenter.addUserListener();//增加底层SDK用户状态监听
    }

    @Override
    protected void initData() {
        // If the end time has already passed, closes through the same method the alarm's event
        // reaches. Otherwise it schedules an EventTimeEnd for that instant; for example, an end of
        // 18:00 seen at 18:05 closes at once.
        if(onlineTimeBean!=null){
            long current = System.currentTimeMillis();
            if(current>=onlineTimeBean.getEndCalendar().getTimeInMillis()){
                eventbus(null);
            }else {
                AlarmReceiver.set(this, new EventTimeEnd(), onlineTimeBean.getEndCalendar().getTimeInMillis());
            }

        }else {
            toast("未设置可观看时间");
        }
    }

    /**
     * Reached from the event bus (haveBus returns true) and directly from initData with null; the
     * argument is never read.
     */
    @Subscriber
    public void eventbus(EventTimeEnd eventTimeEnd){
        onBackPressed();
        ToastUtils.showShortToast("不在可观看时间范围内");
    }


    @Override
    protected void initListener() {

    }
    /**
     * Entry point for other screens; any argument may be null, and initViews and initData handle
     * that.
     */
    public static void goHere(Context context, EZItemBean ezItem, String stuId, OnlineTimeBean onlineTimeBean) {
        Intent intent = new Intent(context, MivinoPlayActivity.class);
        intent.putExtra(EZItem, ezItem);
        intent.putExtra(STUID, stuId);
        intent.putExtra(ONLINETIME,onlineTimeBean);
        context.startActivity(intent);
    }

    /**
     * Reached through the click listeners set up in MivinoPlayActivity_ViewBinding for these two
     * ids.
     */
    public void onClickEvent(View view){
        if(view.getId()== R.id.back_iv){
            onBackBtn(view);
        }else if(view.getId()==R.id.iv_video_fullscreen){
            fullScreenChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in initViews and frees the SDK's device resources.
        super.onDestroy();
        Log.d(tag, "onDestroy");
        appSDKDevCenter.removeUserListener();
        appSDKDevCenter.releaseSDKDevRes();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public MivinoPlayPresenter initPresenter() {
        return new MivinoPlayPresenter();
    }

    /**
     * True from onResume until onPause. A poll reply only schedules the next poll while this is
     * set, so a late reply after onPause does not restart the loop.
     */
    private boolean isWatching;
    /**
     * With false, a poll runs at once (used on resume); with true, the next poll runs 10 s later
     * and is skipped when not watching. removeCallbacks first keeps at most one poll pending, so
     * repeated calls never stack.
     */
    private void rollWatch(boolean isRoll){
        if (isRoll && !isWatching) {
            return;
        }
        tv_watchNum.removeCallbacks(watchNumRunnable);
        tv_watchNum.postDelayed(watchNumRunnable,isRoll? 10*1000 :0);
    }
    private void stopRoll(){
        isWatching = false;
        tv_watchNum.removeCallbacks(watchNumRunnable);
    }
    /**
     * Asks the presenter for this device's watcher count. The reply arrives in onWatchNumSuccess
     * or onWatchNumFailure, and each schedules the next run, forming the 10 s loop; with no device
     * item no request is made and the loop ends.
     */
    private Runnable watchNumRunnable =  new Runnable() {
        public void run() {
            if (ezItemBean == null) {
                return;
            }
            presenter.getWatchNum(MivinoPlayActivity.this ,stuid,ezItemBean.getDevice_id());
        }
    };

    @Override
    public void onWatchNumSuccess(int coount) {
        tv_watchNum.setText("当前在线观看人数："+coount+"人");
        rollWatch(true);
        mBinding.tvIsOnline.setSelected(true);
        mBinding.tvIsOnline.setText("直播中");
    }

    @Override
    public void onWatchNumFailure() {
        rollWatch(true);
    }

    @Override
    protected void onResume() {
        // Must be set before rollWatch so the loop can schedule itself again.
        isWatching = true;
        rollWatch(false);
        playerController.displayAllChannel(channels);

        // Sizing needs the frame's measured size, which is zero until layout, so it waits for a
        // one-shot layout listener that removes itself on its first call. In landscape the single
        // view is always used; in portrait the multiple view is used when more than one monitor
        // runs or the player is idle.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            monitorFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    monitorFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    showMonitorViews(false);
                }
            });
        } else {
            monitorFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    Log.d("debug", "cm_monitor4 onGlobalLayout");

                    monitorFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    Log.i(tag, "in layout monitor count = " + playerController.monitoringNum() + " current Status = " + playerController.currentStatus());
                    if (playerController.monitoringNum() > 1 || playerController.currentStatus() == PlayerData.MonitorStatus.IDLE) {
                        showMonitorViews(true);
                    } else {
                        showMonitorViews(false);
                    }
                }
            });
        }

        // Highlights the container of the current player's view, if there is one.
        PlayerData data = playerController.currentPlayerData();
        if (data != null && data.player != null) {
            showSelectedBackground(data.player);
        }

        updateUIStatus();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending poll and stops replies from scheduling new ones.
        stopRoll();
    }

    private void initView() {
        monitorFrame = (LinearLayout) findViewById(R.id.monitor_frame);
        monitorFrame.setBackgroundColor(MonitorContainer.getDefaultColor());
        monitorBackground = (LinearLayout) findViewById(R.id.monitor_background);
        initMonitorContent();
    }

    /**
     * Builds two rows, each a horizontal LinearLayout holding two MonitorContainers, four in
     * total. Containers start invisible with 0×0 params until showMonitorViews sizes one of them.
     */
    private void initMonitorContent() {
        int monitorNum = 2;
        channels = new HashMap<Integer, HashMap<Integer, MonitorView>>();
        LinearLayout.LayoutParams channelParams;
        LinearLayout channelLayout;
        LinearLayout.LayoutParams monitorParams;
        for (int channelIndex = 1; channelIndex <= 2; channelIndex++) {
            channelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            channelLayout = new LinearLayout(this);
            channelLayout.setLayoutParams(channelParams);
            channelLayout.setBackgroundColor(MonitorContainer.getDefaultColor());

            HashMap<Integer, MonitorView> channel = new HashMap<Integer, MonitorView>();
            for (int monitorIndex = 1; monitorIndex <= monitorNum; monitorIndex++) {
                MonitorContainer container = new MonitorContainer(this);
                container.setVisible(View.INVISIBLE);
                MonitorView monitorView = container.getMonitorView();
                // Links each view back to its container; showMonitorViews and
                // showSelectedBackground cast this tag back.
                monitorView.setTag(container);
                monitorView.setOnClickMonitorListener(monitorActionAdapter);
                channel.put(monitorIndex, monitorView);

                monitorParams = new LinearLayout.LayoutParams(0, 0);
                channelLayout.addView(container, monitorParams);
            }

            channels.put(channelIndex, channel);
            monitorFrame.addView(channelLayout);
        }
    }

    /**
     * Decides from the current screen state, not from the requested orientation, and shows the
     * title bar only in portrait.
     */
    private void fullScreenChanged() {
        if (ScreenUtils.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mBinding.setShowTitle(true);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mBinding.setShowTitle(false);
        }
    }

    /**
     * With false, centres the current view at 4:3 inside the frame and collapses every other
     * container to 0×0 and GONE. With true, only the field is updated. It returns early while the
     * frame is unmeasured.
     */
    private void showMonitorViews(boolean isMutipleMonitor) {
        this.isMutipleMonitor = isMutipleMonitor;
        int layoutWidth = monitorFrame.getWidth();
        int layoutHeight = monitorFrame.getHeight();

        if (layoutWidth == 0 || layoutHeight == 0) {
            return;
        }

        if (!isMutipleMonitor) {
            setMonitorFrameMargin(0);
            MonitorView currentMonitorView = playerController.getCurrentMonitorView();
            //videoRatio
            Pair<Integer, Integer> ratioWH = Pair.create(4,3);
            // paddingH is the height left after fitting the full width at 4:3, and paddingV is the
            // width left after fitting the full height. A 1080×1920 frame gives paddingH 1920−810
            // = 1110, so the height is 810 and the top margin 555. A 1920×1080 frame gives
            // paddingH −360, so paddingV is 1920−1440 = 480, giving width 1440 and left margin
            // 240.
            int paddingH = (layoutHeight - ratioWH.second * layoutWidth / ratioWH.first);
            int paddingV = (layoutWidth - ratioWH.first * layoutHeight / ratioWH.second);
            int marginLeft;
            int marginTop;
            if (paddingH >= 0) {
                marginLeft = 0;
                marginTop = paddingH / 2;
                layoutHeight = layoutHeight - paddingH;
            } else {
                marginLeft = paddingV / 2;
                marginTop = 0;
                layoutWidth = layoutWidth - paddingV;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutWidth, layoutHeight);
            params.setMargins(marginLeft, marginTop, 0, 0);

            // One 0×0 params object is shared by every hidden container.
            LinearLayout.LayoutParams paramsInvisible = new LinearLayout.LayoutParams(0, 0);
            for (Map.Entry<Integer, HashMap<Integer, MonitorView>> channelEntry : channels.entrySet()) {
                for (Map.Entry<Integer, MonitorView> monitorEntry : channelEntry.getValue().entrySet()) {
                    if (currentMonitorView != monitorEntry.getValue()) {
                        MonitorContainer container = (MonitorContainer) monitorEntry.getValue().getTag();
                        container.setLayoutParams(paramsInvisible);
                        container.setVisible(View.GONE);
                    }
                }
            }

            if (currentMonitorView != null) {
                MonitorContainer container = (MonitorContainer) currentMonitorView.getTag();
                container.setLayoutParams(params);
                container.setVisible(View.VISIBLE);
                container.setMonitorViewMargin(0);
                container.getMonitorView().setResetFlag(true);
                container.resetMonitorViewLayoutParams(params.width, params.height);
            }

            // Zeroes the first row's margins in place, so the fitted view sits at the computed
            // offset.
            if (monitorFrame.getChildCount() > 0 ) {
                View channel0Container = monitorFrame.getChildAt(0);
                LinearLayout.LayoutParams channel0Params = (LinearLayout.LayoutParams) channel0Container.getLayoutParams();
                channel0Params.setMargins(0, 0, 0, 0);
            }
        }
    }

    /**
     * Sets the left and right margins of the background and all four of the frame; the frame is
     * only changed when the background exists.
     */
    private void setMonitorFrameMargin(int margin) {
        if (monitorBackground != null) {
            ViewGroup.MarginLayoutParams backParams = (ViewGroup.MarginLayoutParams) monitorBackground.getLayoutParams();
            backParams.setMargins(margin, 0, margin, 0);

            if (monitorFrame != null) {
                ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) monitorFrame.getLayoutParams();
                frameParams.setMargins(margin, margin, margin, margin);
            }
        }
    }

    /**
     * In landscape, back returns to portrait instead of leaving; in portrait it closes every
     * monitor, then finishes. The argument is unused, so onKeyDown passes null.
     */
    private void onBackBtn(View v) {
        if (ScreenUtils.isLandscape()) {
            fullScreenChanged();
        }else {
            playerController.closeAllMonitor();
            finish();
        }
    }

    private void onClickExit(View v) {
        playerController.closeCurrentMonitor();
        updateUIStatus();
    }

    private void reConnectAllMonitorView() {
        playerController.reConnectAllChannel();
    }

    /**
     * Back is consumed here so it follows onBackBtn instead of the default behaviour.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackBtn(null);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Paints the current view's container back to the default colour, then paints v's container
     * with the click colour. v must carry a MonitorContainer tag; without one nothing changes.
     */
    private void showSelectedBackground(View v) {
        Object tag = v.getTag();
        MonitorContainer container = (MonitorContainer) tag;
        MonitorView curMonitor = playerController.getCurrentMonitorView();

        if (tag != null) {
            if (curMonitor == null) {
                container.setBackgroundColor(MonitorContainer.getClickColor());
            } else {
                ((View) curMonitor.getTag()).setBackgroundColor(MonitorContainer.getDefaultColor());
                container.setBackgroundColor(MonitorContainer.getClickColor());
            }
        }
    }

    public void goToLoginView() {
        // Logs with a new exception to record the caller's stack.
        Log.e(tag, "goToLoginView", new RuntimeException());
        appSDKDevCenter.removeUserListener();

        // Monitors are closed here only when they run in the background; the window closes one
        // second later through TO_LOGIN_VIEW.
        if (playerController.isMonitorInBackground()) {
            playerController.closeAllMonitor();
        }

        handler.sendEmptyMessageDelayed(TO_LOGIN_VIEW, 1000);
    }

    public void pauseAllMonitor() {
        playerController.pauseAllChannel();
        finish();
    }

    private void updateUIStatus() {
        Log.i(tag, "current listen status = " + playerController.isListenning() + "video status = " + playerController.isRecording());
        playerController.isRecording();
        playerController.isListenning();
    }

    /**
     * Created without a Looper, so it uses the creating thread's, here the main thread. For 1086,
     * arg1 0 sets the 5 s close and any other value cancels it. 1801 carries a result code in
     * arg1: success reconnects all channels, and anything else goes to goToLoginView, as 1802 to
     * 1804 do.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // message codes posted by the SDK device center
            switch (msg.what) {
                case USER_PERM_CHANGED:
                case TO_LOGIN_VIEW:
                    finish();
                    break;
                case 1086: {
                    int flag = msg.arg1;
                    if (flag == 0) {
                        handler.sendEmptyMessageDelayed(USER_PERM_CHANGED, 5000);
                    } else {
                        handler.removeMessages(USER_PERM_CHANGED);
                    }
                }
                break;
                case 1801: {
                    int flag = msg.arg1;

                    if (CM_DVS_Center_Error.valueOf(flag) == CM_DVS_Center_Error.CM_DCE_OPERATE_SUCCESS) {
                        reConnectAllMonitorView();
                    } else {
                        goToLoginView();
                    }
                }
                break;
                case 1802:
                case 1803:
                case 1804:
                    goToLoginView();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Receives touch events from every MonitorView in the grid. A tap highlights and selects the
     * view and, if the player is then idle, pauses all channels and leaves. A double tap toggles
     * fullscreen, and a long press only highlights.
     */
    class MonitorActionAdapter implements MonitorView.MonitorActionListener {

        public void onClickMonitorView(View view) {
            showSelectedBackground(view);
            playerController.setCurrentMonitorView((MonitorView) view);

            if (playerController.currentStatus() == PlayerData.MonitorStatus.IDLE) {
                pauseAllMonitor();
            }

            updateUIStatus();
        }

        public void onLongClickMonitorView(View view) {
            showSelectedBackground(view);
        }

        public void onDoubleClickMonitorView(View view) {
            fullScreenChanged();
        }

        public void onClickCloseBtn() {
            updateUIStatus();
        }

        public void setMonitorType(CM_Channel channel) {
            CM_Channel current = playerController.currentChannel();
            if (current == null) {
                return;
            }

            if (channel != null && channel.getKey() != current.getKey()) {
            }
        }

        public void onDividerItemSecected(View view) {
        }
    }

}
