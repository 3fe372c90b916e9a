/*
 * An Application subclass that sets up the video player and camera SDKs when the process starts.
 * onCreate initializes the player library first. It then turns off logging and P2P and initializes
 * EZOpenSDK and EZUIKit with the same app key.
 */
package com.prinetra.ezuikit;

import android.app.Application;

import com.ezvizuikit.open.EZUIKit;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.videogo.openapi.EZOpenSDK;

public class EzvizApplication extends Application {
    //TODO: 这里填写申请的appkey
    public static String mAppKey = "YOUR_APP_KEY";
    public static EzvizApplication mEzvizApplication;

    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initHikVideoPlayer();
        initSDK();
    }

    /**
     * The logging and P2P switches are set before initLib is called.
     */
    private void initSDK(){
        //初始化EZUIKIT
        //设置日志开关
        EZUIKit.setDebug(false);
        EZOpenSDK.showSDKLog(false);
        /**
         * 设置是否启动P2P模式;
         */
        EZOpenSDK.enableP2P(false);


        /**
         * APP_KEY请替换成自己申请的
         */
        EZOpenSDK.initLib(this, mAppKey);

        EZUIKit.initWithAppKey(this, mAppKey);
    }

    public void initHikVideoPlayer() {
        HikVideoPlayerFactory.initLib(null, false);
    }
}
