package com.pridavio.thirdpushmodule.base;

import android.app.Application;
import android.content.Context;

import com.pridavio.thirdpushmodule.bean.ReceiverInfo;

/**
 * 各推送厂商初始化的基类
 * Holds the Application; a vendor overrides the hooks it supports.
 */
public abstract class IBasePushInit {
    protected Application mApplication;

    public IBasePushInit(Application app) {
        this.mApplication = app;
    }

    /**
     * 设置别名，默认不处理
     */
    public void setAlias(Context context, String alias, ReceiverInfo info) {
    }
}
