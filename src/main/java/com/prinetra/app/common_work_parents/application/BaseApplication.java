/*
 * Brings up the app's shared services once per process start. A static block turns on AppCompat
 * vector loading and sets the default SmartRefreshLayout header and footer before any instance
 * exists. onCreate then sets up the OkGo HTTP client, JPush, MobSDK, Umeng, Bugly and the NetEase
 * messaging stack, in that order, and finally starts the usage counter. The messaging setup asks
 * the login component for a splash activity class and passes it both to the SDK options and to the
 * call kit as its entrance activity. NIMClient.init runs in every process, but UIKit, the
 * notification switches and the call kit are set up only in the main process.
 */
package com.prinetra.app.common_work_parents.application;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.billy.cc.core.component.CC;
import com.facebook.stetho.common.LogUtil;
import com.prinetra.app.common_util.application.IBaseApplication;
import com.prinetra.app.common_work.utils.AppUseUtil;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.http.TokenInterceptor;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.mob.MobSDK;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.htjy.DemoCache;
import com.netease.nim.avchatkit.htjy.NIMInitManager;
import com.netease.nim.avchatkit.htjy.NimSDKOptionConfig;
import com.netease.nim.avchatkit.htjy.preference.UserPreferences;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public abstract class BaseApplication extends IBaseApplication {
    static {
        // Runs once, when the class loads, so vector drawables can be inflated from resources by
        // every activity created afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //头部创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Keeps the content from sliding down while pulling, so the Material spinner is
                // drawn over the list instead of pushing it.
                layout.setEnableHeaderTranslationContent(false);
                return new MaterialHeader(context);
            }
        });
        //尾部创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        // The superclass setup runs before any SDK below; initNetease relies on getInstance() from
        // it.
        super.onCreate();
        initOkGo();
        initJPush();
        MobSDK.init(this);
        UMConfigure.setLogEnabled(false); //关掉友盟统计日志
        // Phone device type, with no push secret; the Umeng log switch above is set before init.
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, "");
        initBugly();
        initNetease();

        // Usage counting starts only after every SDK above has been initialized.
        AppUseUtil.INSTANCE.startCount();
    }

    /**
     * 初始化极光
     */
    private void initJPush(){
        // 关闭调试日志
        JPushInterface.setDebugMode(false);
        // The registration ID is read right after init and can still be empty, for example before
        // the first registration has finished.
        JPushInterface.init(this);
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtil.d("initJPush Registration Id : " + registrationID);
        Log.e("registrationId",registrationID);
        // Only a non-empty ID is saved under "tsid", so an empty read never overwrites one stored
        // on an earlier launch.
        if (EmptyUtils.isNotEmpty(registrationID)) {
            SPUtils.getInstance().put("tsid", registrationID);
        }
    }

    private void initBugly(){
        // Marks this device as a development device before init; the false passed to init turns
        // off the SDK's debug mode.
        Bugly.setIsDevelopmentDevice(this,true);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initOkGo(){
        // One builder collects the interceptors, timeouts and cookie jar, and is built once when
        // OkGo is initialized below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("DWM");  //log打印的tag
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);          //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                                //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(new okhttp3.logging.HttpLoggingInterceptor(new okhttp3.logging.HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

            }
        }).setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY));

        //添加token
        builder.addInterceptor(new TokenInterceptor());

        //超时时间设置，60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Read, write and connect timeouts all use the same 60000 ms, which is 60 seconds.
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS); //全局的连接超时时间

        // Cookies live only in memory, so a session cookie is lost whenever the process ends.
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));            //使用内存保持cookie，app退出后，cookie消失

        // https使用系统默认的证书校验

        // 其他统一的配置
        OkGo.getInstance().init(this) //必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)        //全局统一缓存模式，不使用缓存
                .setCacheTime(-1L)   //全局统一缓存时间，永不过期
                .setRetryCount(3);
    }

    /**
     * 网易云信注册
     */
    private void initNetease() {
        // The context is stored before NIMClient.init, so the messaging helpers called below can
        // use it.
        DemoCache.setContext(this);
        // Synchronous component call; whatever is stored under "KEY_SPLASHACTIVITY" is cast
        // without a check to an Activity class.
        Class<? extends Activity> loginSplashClass = (Class<? extends Activity>) CC.obtainBuilder("login_component")
                .setActionName("LOGIN_COMPONENT_SPLASH")
                .build()
                .call().getDataItem("KEY_SPLASHACTIVITY");
        // Runs before the main-process check, so the SDK is initialized in every process the app
        // starts.
        NIMClient.init(getInstance(), getLoginInfo(), NimSDKOptionConfig.getSDKOptions(getInstance(),loginSplashClass));
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(getInstance())) {
            // 初始化UIKit模块
            initUIKit();
            // 通知栏提醒开关
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            // 关闭撤回消息的通知提醒
            NIMClient.toggleRevokeMessageNotification(false);
            NIMInitManager.getInstance().init(true);
            // 初始化音视频通话
            initAVChatKit(loginSplashClass);
        }
    }



    /**
     * Call-kit setup; it must run after initUIKit, because both providers below delegate to UIKit
     * helpers.
     */
    private void initAVChatKit(Class<? extends Activity> loginSplashClass) {
        // The logout callback is overridden with an empty body, so the kit's logout request does
        // nothing here.
        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {
            }
        };
        // Activity the call kit opens as its entrance, the same splash class that was passed to
        // the SDK options.
        avChatOptions.entranceActivity = loginSplashClass;
        avChatOptions.notificationIconRes = R.mipmap.logo;
        AVChatKit.init(avChatOptions);

        // 设置用户相关资料提供者
        AVChatKit.setUserInfoProvider(new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public String getUserDisplayName(String account) {
                return UserInfoHelper.getUserDisplayName(account);
            }
        });

        // 设置群组数据提供者
        AVChatKit.setTeamDataProvider(new ITeamDataProvider() {
            @Override
            public String getDisplayNameWithoutMe(String teamId, String account) {
                return TeamHelper.getDisplayNameWithoutMe(teamId, account);
            }

            @Override
            public String getTeamMemberDisplayName(String teamId, String account) {
                return TeamHelper.getTeamMemberDisplayName(teamId, account);
            }
        });
    }

    private void initUIKit() {
        // 初始化UIKit
        NimUIKit.init(this,buildUIKitOptions());
    }

    /**
     * The UIKit cache directory is the SDK's app cache directory with "/app" appended.
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        return options;
    }


    private LoginInfo getLoginInfo() {
        return null;
    }




}
