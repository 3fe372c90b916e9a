/*
 * Hosts the home screen's bottom tab bar and swaps the content fragment for the selected tab. Tab
 * taps, event-bus ParentSwitchEvents and launch intents all funnel into setCurrentTab, which asks
 * a named CC component for a fragment class; fragmentCallback then shows that fragment and settles
 * the highlight using currentPos and lastPos. Each resume runs a fixed chain of popups (update
 * check, guide, exercise, service expiry), where a step reporting false lets the next one run. It
 * also watches the instant-messaging online status to log in again, and shows a progress dialog
 * until login data sync completes.
 */
package com.prinetra.campus.component_home.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.prinetra.app.common_util.util.SPExUtil;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.HomeTabEnum;
import com.prinetra.app.common_work.interfaces.IHomeChildCall;
import com.prinetra.app.common_work.utils.PermissionUtil;
import com.prinetra.app.common_work_parents.application.BaseApplication;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.event.ParentSwitchEvent;
import com.prinetra.app.common_work_parents.bean.preference.ServiceTipPref;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.http.NeteaseLoginUtil;
import com.prinetra.app.common_work_parents.ui.dialog.HomeExercisePopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeServiceOverTimePopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeUserInfoProtectPopup;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.app.common_work_parents.utils.UpdateManager;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.NetworkUtils;
import com.prinetra.baselibrary.utils.PermissionUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_home.R;
import com.prinetra.campus.component_home.bean.TabEntity;
import com.prinetra.campus.component_home.databinding.HomeActivityHomeBinding;
import com.prinetra.campus.component_home.presenter.HomePresenter;
import com.prinetra.campus.component_home.view.HomeView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.lzy.okgo.model.Response;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseMvpActivity<HomeView, HomePresenter> implements HomeView {
    private HomeActivityHomeBinding binding;
    private ImmersionBar mImmersionBar;
    /**
     * Parallel arrays: index i of mTitles, mTabEnums, mIconUnSelectIds and mIconSelectIds
     * describes one candidate tab, so all four must keep the same length and order; indices 2 and
     * 3 are alternative class tabs, and initViews keeps only one of them.
     */
    private String[] mTitles = {"校园", "消息", "课堂", "课堂", "我的"};
    private HomeTabEnum[] mTabEnums = {HomeTabEnum.HOME, HomeTabEnum.MESSAGE, HomeTabEnum.CLASSVIDEO, HomeTabEnum.CLASSOL, HomeTabEnum.MINE};
    private int[] mIconUnSelectIds = {
            R.drawable.home_tab_school_black, R.drawable.home_tab_msg_black,
            R.drawable.home_tab_class_black,
            R.drawable.home_tab_class_black,
            R.drawable.home_tab_mine_black};
    private int[] mIconSelectIds = {
            R.drawable.home_tab_school_blue, R.drawable.home_tab_msg_blue,
            R.drawable.home_tab_class_blue,
            R.drawable.home_tab_class_blue,
            R.drawable.home_tab_mine_blue};
    /**
     * Tabs actually shown, in bar order; positions reported by tabLayout index into this list, not
     * into the arrays above, because one class tab is skipped.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * currentPos is the bar index now highlighted and lastPos the one before it, used to restore
     * the highlight when a component call fails or CLASSOL opens a page instead of a fragment.
     */
    private int currentPos, lastPos;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long exitTime;
    /**
     * Set once the delayed update check has run, so later resumes skip straight to the next popup.
     */
    private boolean hadCheck = false;
    /**
     * Set when the exercise popup is first attempted, so it is offered at most once per activity
     * instance.
     */
    private boolean hadExerciseChecked = false;

    /**
     * Handle to the delayed update-check timer; it is assigned only in checkUpdate, which first
     * runs from onResume, and is disposed in onDestroy.
     */
    private Disposable mCheckSubscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_home;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (HomeActivityHomeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Releases the status-bar helper and the update timer and clears all JPush notifications
     * before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        mCheckSubscribe.dispose();
        JPushInterface.clearAllNotifications(this);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the immersive status-bar styling for the new configuration.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // Builds the visible tab list: CLASSVIDEO is kept only when HttpConstants.isNewClassOL()
        // is false and CLASSOL only when it is true. Example: with the flag true the bar is HOME,
        // MESSAGE, CLASSOL, MINE at positions 0 to 3.
        for (int i = 0; i < mTitles.length; i++) {
            if (mTabEnums[i] == HomeTabEnum.CLASSVIDEO) {
                if (!HttpConstants.isNewClassOL()) {
                    mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i], mTabEnums[i]));
                }
            } else if (mTabEnums[i] == HomeTabEnum.CLASSOL) {
                if (HttpConstants.isNewClassOL()) {
                    mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i], mTabEnums[i]));
                }
            } else {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i], mTabEnums[i]));
            }
        }
        binding.tabLayout.setTabData(mTabEntities);
        // Because of short-circuit evaluation, parseIntent runs only on a fresh launch. There, a
        // true result means the video call screen was just started and initNetease is skipped;
        // after recreation from saved state, or when parseIntent returns false, initNetease runs.
        if (!(savedInstanceState == null && parseIntent())) {
            initNetease();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void initData() {
        // Requests notification permission and runs the debugger check once at setup; onResume
        // repeats the check.
        PermissionUtil.request_notification(this);
        detectedDynamicDebug();
    }

    /**
     * First link of the popup chain. If the check already ran, it reports false at once so
     * showDialog moves on. Otherwise it waits 2000 ms on an io thread, then on the main thread
     * checks storage permission and hands showUpdate to UpdateManager. On the paths that request
     * the permission, showUpdate is never called, so the chain stops for that resume; hadCheck is
     * already true, so the next resume passes straight through.
     */
    private void checkUpdate(AdapterClick<Boolean> showUpdate) {
        if (hadCheck) {
            showUpdate.onClick(false);
            return;
        }
        mCheckSubscribe = Observable.just(1).delay(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The timer can fire after the user has left; returning here keeps popups
                        // off a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        // Checked again because each resume made while the flag is still false
                        // starts its own timer; only the first to fire performs the check.
                        if (!hadCheck) {
                            hadCheck = true;
                            // Below API level 16 the storage permission is not checked here and
                            // the update check runs directly.
                            if (Build.VERSION.SDK_INT >= 16) {
                                PermissionUtils.checkPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionUtils.PermissionCheckCallBack() {
                                    @Override
                                    public void onHasPermission() {
                                        UpdateManager.getInstance(HomeActivity.this).checkUpdate(false, showUpdate);
                                    }

                                    @Override
                                    public void onUserHasAlreadyTurnedDown(String... arg) {
                                        // After an earlier refusal, an explanation dialog is
                                        // shown, and its listener requests the permission again
                                        // with request code 101.
                                        showExplainDialog(arg, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                PermissionUtils.requestPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... arg) {
                                        // When the user chose not to be asked again, the request
                                        // is still issued with the same request code.
                                        PermissionUtils.requestPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                101);
                                    }
                                });
                            } else {
                                UpdateManager.getInstance(HomeActivity.this).checkUpdate(false, showUpdate);
                            }
                        }
                    }
                });

    }

    /**
     * Second link: shows the user-info guide popup through PopupUtils, which receives showGuide as
     * the callback for the next step; the button listeners here do nothing.
     */
    private void showGuide(AdapterClick<Boolean> showGuide) {
        PopupUtils.showUserInfoGuidePop(this, new HomeUserInfoProtectPopup.OnClickListener() {
            @Override
            public void onYesClick() {

            }

            @Override
            public void onExitClick() {

            }

            @Override
            public void onLookPrivacyClick() {

            }
        }, showGuide);
    }

    /**
     * Third link. The flag is set before the popup is attempted, so later resumes report false and
     * go straight on to the service-expiry step.
     */
    private void showExercise(AdapterClick<Boolean> showExercise) {
        if (hadExerciseChecked) {
            showExercise.onClick(false);
            return;
        }
        hadExerciseChecked = true;
        PopupUtils.showExercisePop(this, new HomeExercisePopup.OnClickListener() {
            @Override
            public void onJoinClick() {

            }

            @Override
            public void onExitClick() {

            }
        }, showExercise);
    }

    /**
     * Last link: the service-expiry popup. Paying now calls the mine component's goto-children
     * action and toasts the result text if the call fails.
     */
    private void showServiceOT(AdapterClick<Boolean> showServiceOT) {
        PopupUtils.showServiceOverTime(this, new HomeServiceOverTimePopup.OnClickListener() {
            @Override
            public void onExitClick() {

            }

            @Override
            public void onPayNowClick() {
                CC.obtainBuilder("mine_component").setActionName("mine_component_action_goto_children").build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (!result.isSuccess())
                                    toast(result.toString());
                            }
                        });
            }

            @Override
            public void onNotRemindClick() {
                // Only an existing ServiceTipPref is updated; if nothing of that type is stored
                // under the key, the not-remind choice is not saved.
                Serializable data = SPExUtil.getSerializable("PREF_SERVICETIP");
                if (data instanceof ServiceTipPref) {
                    ServiceTipPref serviceTip = (ServiceTipPref) data;
                    serviceTip.setCanShow(false);
                    SPExUtil.putSerializable("PREF_SERVICETIP", serviceTip);
                }
            }
        }, showServiceOT);
    }

    /**
     * Chains the four popups in order: a false result starts the next step and a true result stops
     * the chain for this resume. The final callback ignores its value.
     */
    private void showDialog() {
        checkUpdate(new AdapterClick<Boolean>() {
            @Override
            public void onClick(Boolean data) {
                if (!data) {
                    showGuide(new AdapterClick<Boolean>() {
                        @Override
                        public void onClick(Boolean data) {
                            if (!data) {
                                showExercise(new AdapterClick<Boolean>() {
                                    @Override
                                    public void onClick(Boolean data) {
                                        if (!data) {
                                            showServiceOT(new AdapterClick<Boolean>() {
                                                @Override
                                                public void onClick(Boolean data) {

                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the popup chain, whose flags stop the update check and exercise
        // popup from repeating. It also refreshes the unread count through the presenter, which
        // answers in onMsgCountSuccess, and re-runs the debugger check.
        showDialog();
        presenter.message_num(this);
        detectedDynamicDebug();
    }

    /**
     * Ends the whole process when a debugger is attached; killProcess stops it, and System.exit
     * with status 1 follows.
     */
    public void detectedDynamicDebug() {
        if (Debug.isDebuggerConnected()) {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Lets other screens switch the home tab by posting a ParentSwitchEvent, which is handled the
     * same way as a tab tap.
     */
    @Subscriber
    public void onEvent(ParentSwitchEvent event) {
        setCurrentTab(event.getPos());
    }

    /**
     * Finds the bar index of a tab type, falling back to 0 when the type is not shown (for example
     * CLASSVIDEO while the new-class flag is on), so callers then act on the first tab.
     */
    private int getCurrentPosition(HomeTabEnum currentEnum) {
        for (int i = 0; i < mTabEntities.size(); i++) {
            if (((TabEntity) mTabEntities.get(i)).getTabType() == currentEnum) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Central tab switch: highlights the matching bar index, updates the positions, then asks that
     * tab's component for its fragment, and fragmentCallback completes the switch asynchronously.
     * If the type is absent from the bar, the highlight and positions are left as they were, but
     * the component is still called.
     */
    public void setCurrentTab(HomeTabEnum currentEnum) {
        for (int i = 0; i < mTabEntities.size(); i++) {
            if (((TabEntity) mTabEntities.get(i)).getTabType() == currentEnum) {
                binding.tabLayout.setCurrentTab(i);
                if (currentEnum != HomeTabEnum.CLASSOL) {
                    lastPos = currentPos;
                }
                currentPos = i;
                break;
            }
        }

        switch (currentEnum) {
            case HOME:
                CC.obtainBuilder("campus_component").build().callAsyncCallbackOnMainThread(fragmentCallback);
                break;
            case MESSAGE:
                CC.obtainBuilder("message_component").build().callAsyncCallbackOnMainThread(fragmentCallback);
                break;
            case CLASSVIDEO:
                // The older class tab names an explicit action on its component; the other tabs
                // use the component's default call.
                CC.obtainBuilder("online_class_component").setActionName("online_class_action").build().callAsyncCallbackOnMainThread(fragmentCallback);
                break;
            case CLASSOL:
                // Needs a bound child: with an empty child id only a toast is shown. Otherwise the
                // class home URL is fetched for the child and school and opened in
                // WebBrowserActivity; fragmentCallback is not involved.
                ChildBean childBean = ChildBean.getChildBean();
                if (TextUtils.isEmpty(childBean.getId())) {
                    ToastUtils.showShortToast("请先绑定孩子");
                } else {
                    HttpSet.getClassHome(this, childBean.getId(), childBean.getSch_guid(), new JsonDialogCallback<BaseBean<Map<String, String>>>(this) {
                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleSuccess(response);
                            // The page address comes from the response's extra data under the key
                            // url.
                            String url = response.body().getExtraData().get("url");
                            WebBrowserActivity.goHere(HomeActivity.this, url);
                        }
                    });
                }
                // the class page opens in a browser, so the tab bar goes back to the previous tab
                binding.tabLayout.setCurrentTab(lastPos);
                break;
            case MINE:
                CC.obtainBuilder("mine_component").build().callAsyncCallbackOnMainThread(fragmentCallback);
                break;
        }
    }

    /**
     * Maps a bar index back to its tab type; the index must lie within mTabEntities, as the tab
     * listener's positions do.
     */
    private HomeTabEnum getCurrentEnum(int currentPos) {
        return ((TabEntity) mTabEntities.get(currentPos)).getTabType();
    }

    /**
     * Shared result handler for fragment component calls. On success it shows the returned
     * fragment class in flContent, tagged with the class's toString, and hides the others. On
     * failure it rolls currentPos back to lastPos. Either way the highlight is then set to
     * currentPos, so a failed switch leaves the previous tab highlighted.
     */
    IComponentCallback fragmentCallback = new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
            if (result.isSuccess()) {
                // A successful result with no fragment item changes no content but still
                // re-highlights currentPos.
                Class fragmentClass = result.getDataItem("fragment");
                if (fragmentClass != null) {
                    Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.flContent, fragmentClass.toString());
                    Bundle bundle = new Bundle();
                    // A FRAGMENT_POSITION extra from the launch intent is handed on once: in the
                    // bundle given to showAndHideOthers, and through changePos to an existing
                    // fragment that implements IHomeChildCall. Removing the extra afterwards keeps
                    // later tab switches from reusing it.
                    if (getIntent().hasExtra("FRAGMENT_POSITION")) {
                        int pos = getIntent().getIntExtra("FRAGMENT_POSITION", 0);
                        bundle.putInt("FRAGMENT_POSITION", pos);
                        if (fragment != null && fragment instanceof IHomeChildCall) {
                            IHomeChildCall child = (IHomeChildCall) fragment;
                            child.changePos(pos);
                        }
                        getIntent().removeExtra("FRAGMENT_POSITION");
                    }
                    FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.flContent, fragmentClass, bundle, fragmentClass.toString());
                }
            } else {
                currentPos = lastPos;
            }
            binding.tabLayout.setCurrentTab(currentPos);
        }
    };

    @Override
    protected void initListener() {
        // A new selection and a tap on the already selected tab both go through setCurrentTab, so
        // reselecting re-runs the component call, or reopens the class page for CLASSOL.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setCurrentTab(getCurrentEnum(position));
            }

            @Override
            public void onTabReselect(int position) {
                onTabSelect(position);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling. When MjManager.getMjType() is 4, back sends the user to the launcher
        // without finishing anything. Otherwise two presses within 2000 ms are needed: presses at
        // 10000 and 11500 ms exit, while presses at 10000 and 12500 ms only show the hint again
        // and reset exitTime. Returning true consumes the key, so the base handler does not also
        // act on it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (MjManager.getMjType() == 4) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    exitTime = System.currentTimeMillis();
                    toast(R.string.exit_tip);
                } else {
                    onBackPressed();
                    BaseApplication.getInstance().removeAllActivity();
                    ParentUtil.exitApp();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The stored intent is replaced first because parseIntent and fragmentCallback read
     * getIntent(); then the tab, URL and call routing are applied for the new extras, and the
     * boolean result is ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        parseIntent();
    }


    /**
     * Starts the instant-messaging observers: the sync-progress dialog and an online-status
     * observer registered with true. When a status needs a fresh login and a ping shows the
     * network is reachable, it logs in again with the current child's uid.
     */
    private void initNetease() {
        observerSyncDataComplete();
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                if (code.shouldReLogin()) {
                    if (NetworkUtils.isAvailableByPing()) {
                        NeteaseLoginUtil.registerNetease(ChildBean.getChildBean().getUid());
                    }
                }
            }
        }, true);
    }

    /**
     * Registers for the login-data sync completion event; if sync has not already completed, a
     * progress dialog that ignores outside touches stays up until that event dismisses it.
     */
    private void observerSyncDataComplete() {
        boolean syncCompleted = LoginSyncDataStatusObserver.getInstance().observeSyncDataCompletedEvent(new Observer<Void>() {
            @Override
            public void onEvent(Void v) {
                DialogMaker.dismissProgressDialog();
            }
        });

        if (!syncCompleted) {
            DialogMaker.showProgressDialog(this, getString(R.string.prepare_data)).setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Applies the extras in the bundle extra named bundle: it selects the TYPE_HOME_TAB tab, or
     * HOME, and for type 16, 17 or 18 opens the given URL after a 1000 ms delay. It returns true
     * only when it starts AVChatActivity for an ongoing call. Without the bundle it selects HOME
     * and returns false, skipping the call check.
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            setCurrentTab(HomeTabEnum.HOME);
            return false;
        }
        // A missing TYPE_HOME_TAB value falls back to the HOME tab.
        if (bundle.getSerializable("TYPE_HOME_TAB") != null) {
            setCurrentTab((HomeTabEnum) bundle.getSerializable("TYPE_HOME_TAB"));
        } else {
            setCurrentTab(HomeTabEnum.HOME);
        }
        // type defaults to 0 when absent, which matches no case and opens nothing.
        switch (bundle.getInt("type", 0)) {
            case 16:
            case 17:
                final String url = bundle.getString("url");
                if (EmptyUtils.isNotEmpty(url)) {
                    // An empty or missing url skips the page; otherwise the delay runs on an io
                    // scheduler and onNext opens the page on the main thread.
                    Observable.just(1).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            WebBrowserActivity.goHere(HomeActivity.this, url, null, true);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
            case 18:
                // Same delayed opening as types 16 and 17, with the same arguments.
                final String url2 = bundle.getString("url");
                if (EmptyUtils.isNotEmpty(url2)) {
                    Observable.just(1).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            WebBrowserActivity.goHere(HomeActivity.this, url2, null, true);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
        }
        // Requires both the INTENT_ACTION_AVCHAT extra and a call in progress; removing the extra
        // stops a later parse of the same intent from reopening the call screen.
        if (intent.hasExtra("INTENT_ACTION_AVCHAT") && AVChatProfile.getInstance().isAVChatting()) {
            intent.removeExtra("INTENT_ACTION_AVCHAT");
            Intent localIntent = new Intent();
            localIntent.setClass(this, AVChatActivity.class);
            startActivity(localIntent);
            return true;
        }
        return false;
    }

    /**
     * Presenter callback for message_num: a positive count shows a badge with that number on the
     * MESSAGE tab's bar index, and zero or a negative count hides the badge.
     */
    @Override
    public void onMsgCountSuccess(int msg_num) {
        if (msg_num > 0) {
            binding.tabLayout.showMsg(getCurrentPosition(HomeTabEnum.MESSAGE), msg_num);
        } else {
            binding.tabLayout.hideMsg(getCurrentPosition(HomeTabEnum.MESSAGE));
        }
    }
}
