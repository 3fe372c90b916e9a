package com.prinetra.campus;

import com.ezvizuikit.open.EZUIKit;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.prinetra.app.common_work_parents.application.BaseApplication;
import com.prinetra.ezuikit.EzvizApplication;
import com.videogo.openapi.EZOpenSDK;

/**
 * The app's Application (named in the manifest): BaseApplication sets up the HTTP client, push,
 * statistics, crash reports and IM when the process starts; the camera players are set up here
 * as EzvizApplication does it.
 */
public class CampusApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        HikVideoPlayerFactory.initLib(null, false);
        EZUIKit.setDebug(false);
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(this, EzvizApplication.mAppKey);
        EZUIKit.initWithAppKey(this, EzvizApplication.mAppKey);
    }
}
