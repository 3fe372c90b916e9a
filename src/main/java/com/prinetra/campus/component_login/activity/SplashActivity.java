/*
 * Decides where the app goes on launch. initViews reads the intent (a link whose "t" query
 * parameter is "13", a "type" extra of 13, or call-notification extras) and finishes early when
 * SysInfoUtil.stackResumed reports true; otherwise it requests READ_PHONE_STATE. Whatever the
 * permission result, doInit chooses an OAuth login, a login with the stored phone and password, or
 * the login screen after one second. The presenter answers through onLoginSuccess or onLoginFail,
 * and goHome picks the current child in the shared Constants before calling the home component.
 */
package com.prinetra.campus.component_login.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.event.RefreshEvent;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.presenter.SplashPresenter;
import com.prinetra.campus.component_login.view.SplashView;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.avchatkit.htjy.DemoCache;
import com.netease.nim.avchatkit.htjy.sys.SysInfoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class SplashActivity extends BaseMvpActivity<SplashView, SplashPresenter>
        implements SplashView {
    private static final String TAG = "SplashActivity";
    /**
     * This field must be assigned by the time super.onCreate returns, or the setSystemUiVisibility
     * call in onCreate fails with a NullPointerException.
     */
    LinearLayout mLlParent;
    /**
     * Holds the one-second timer subscription so onDestroy can cancel it and goLogin does not fire
     * after the activity is gone.
     */
    private Disposable mTimerDisposable;

    @Override
    protected void setContentViewByBinding(int resId) {
        getContentViewByBinding(resId);

    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_splash;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlParent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This flag is set true at launch and cleared again in onDestroy.
        DemoCache.setMainTaskLaunching(true);

        // When the activity is recreated from saved state, the launching intent is replaced with
        // an empty one, so its link data and extras are not acted on a second time.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // Only "13" is acted on: for a link with t=13, the int 13 is stored under "type"
                // so the later check and goHome see it, while other values fall through untouched.
                String taskType = uri.getQueryParameter("t");
                if (taskType != null && taskType.equals("13")) {
                    getIntent().putExtra("type", DataUtils.str2Int(taskType));
                    // finishPost runs right after the home call is issued and again when the home
                    // component replies, and the return skips the permission request.
                    if (SysInfoUtil.stackResumed(this)) {
                        CC.obtainBuilder("home_component")
                                .setActionName("home_component_action_goto_home")
                                .addParam("type", 13)
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                        finishPost();
                                    }
                                });
                        finishPost();
                        return;
                    }
                }
            }
            // A type of 13, or the call-notification extras, with a resumed stack finishes without
            // logging in; otherwise control falls through to checkPermissions.
            if (getIntent().getIntExtra("type", 0) == 13) {
                if (SysInfoUtil.stackResumed(this)) {
                    finishPost();
                    return;
                }
            } else if (getIntent().hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) || getIntent().hasExtra("INTENT_ACTION_AVCHAT")) {
                if (SysInfoUtil.stackResumed(this)) {
                    finishPost();
                    return;
                }
            }
        }
        checkPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void checkPermissions() {
        final RxPermissions rxPermission = new RxPermissions(this);
        // The granted flag is ignored, so doInit runs whether the permission is granted or denied.
        rxPermission.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean outcome) throws Exception {
                        doInit();
                    }
                });
    }

    private void doInit() {
        // The checks run in priority order: the FROM_HJY_GX flag first, then stored phone and
        // password, both non-empty. For example, a stored phone with an empty password falls to
        // the timer and then to the login screen.
        if (SPUtils.getInstance().getBoolean("FROM_HJY_GX", false)) {
            presenter.loginOAuth(this);
        } else if (!EmptyUtils.isEmpty(SPUtils.getInstance().getString("phone")) && !EmptyUtils.isEmpty(SPUtils.getInstance().getString("pwd"))) {
            presenter.login(this);
        } else {
            // The timer emits once after one second, so onNext opens the login screen once; errors
            // and completion are ignored.
            Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mTimerDisposable = d;
                }

                @Override
                public void onNext(Long value) {
                    goLogin();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private synchronized void goHome() {
        // The type defaults to -1 when there are no extras or no "type" key, and -1 is what marks
        // the launch as not being a typed push.
        Bundle bundle = getIntent().getExtras();
        String stuid = null;
        int type = -1;
        if (bundle != null) {
            type = bundle.getInt("type", -1);
            stuid = bundle.getString("stuid");
        }
        // With a stuid, the child with the matching id is selected and a RefreshEvent is posted,
        // and with no match the position stays as it was. Without a stuid, the first child whose
        // status is "1" is chosen; for statuses "0","1","1" that is position 1.
        Constants.childlist = ChildBean.getChildList();
        if (Constants.childlist != null) {
            if (EmptyUtils.isNotEmpty(stuid)) {
                for (int i = 0; i < Constants.childlist.size(); i++) {
                    if (Constants.childlist.get(i).getId().equals(stuid)) {
                        Constants.CHILD_POSITION = i;
                        Constants.child_stuid = stuid;
                        EventBus.getDefault().post(new RefreshEvent());
                        break;
                    }
                }
            } else {
                for (int i = 0; i < Constants.childlist.size(); i++) {
                    if (Constants.childlist.get(i).getStatus().equals("1")) {
                        Constants.CHILD_POSITION = i;
                        Constants.child_stuid = Constants.childlist.get(i).getId();
                        break;
                    }
                }
            }
        }
        // A push launch needs FROM_PUSH true and a type other than -1, and the whole extras bundle
        // is forwarded to the home component.
        if (bundle != null && bundle.getBoolean("FROM_PUSH") && type != -1) {
            if (type != -1) {
                CC.obtainBuilder("home_component")
                        .setActionName("home_component_action_goto_home")
                        .addParam("bundle", bundle)
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                finishPost();
                            }
                        });
            }
        } else if (getIntent() != null && (getIntent().hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) || getIntent().hasExtra("INTENT_ACTION_AVCHAT"))) {
            CC.obtainBuilder("home_component")
                    .setActionName("home_component_action_goto_home")
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            finishPost();
                        }
                    });
        } else {
            CC.obtainBuilder("home_component")
                    .setActionName("home_component_action_goto_home")
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            finishPost();
                        }
                    });
        }
    }

    private synchronized void goLogin() {
        gotoActivity(LoginActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared and the pending timer is disposed before super.onDestroy, so a late
        // tick cannot navigate from a destroyed activity.
        DemoCache.setMainTaskLaunching(false);
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Discards the saved instance state.
     **/
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle keeps any saved state from carrying into a recreated splash.
        outState.clear();
    }

    @Override
    public void onLoginSuccess() {
        // goHome runs only when ParentUtil.handleLoginSuccess returns false.
        if (!ParentUtil.handleLoginSuccess(this)) {
            goHome();
        }
    }

    @Override
    public void onLoginFail(BaseException e) {
        // Error code "100001" follows the success check and then opens BindCheckInfoActivity with
        // BACK_TO_LOGIN set. Code "9002" opens LoginCheckActivity, "1603" does nothing, and any
        // other code shows its message and opens LoginActivity.
        if (e.getCode().equals("100001")) {
            if (!ParentUtil.handleLoginSuccess(this)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("BACK_TO_LOGIN", true);
                gotoActivity(BindCheckInfoActivity.class, true, bundle);
            }
        } else if (e.getCode().equals("9002")) {
            gotoActivity(LoginCheckActivity.class);
        } else if (!e.getCode().equals("1603")) {
            toast(e.getDisplayMessage());
            gotoActivity(LoginActivity.class, true);
        }
    }
}
