/*
 * Starts the JPush SDK with debug mode on when constructed with the application, then logs the
 * registration id the SDK holds right after init. setAlias passes the alias to JPush with sequence
 * 0; the ReceiverInfo argument is not passed on.
 */
package com.pridavio.thirdpushmodule.target.jpush;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pridavio.thirdpushmodule.base.IBasePushInit;
import com.pridavio.thirdpushmodule.bean.ReceiverInfo;

public class JPushInit extends IBasePushInit {
    private static final String TAG = "JPushInit";

    public JPushInit(Application app) {
        super(app);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(app);

        Log.d(TAG, "初始化极光推送");
        Log.d(TAG, JPushInterface.getRegistrationID(app));

    }

    @Override
    public void setAlias(Context context, String alias, final ReceiverInfo info) {
        JPushInterface.setAlias(context,0, alias);
    }
}
