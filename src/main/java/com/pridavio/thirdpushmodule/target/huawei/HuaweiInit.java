/*
 * Huawei initializer; its constructor only passes the application to IBasePushInit and adds no
 * setup.
 */
package com.pridavio.thirdpushmodule.target.huawei;

import android.app.Application;

import com.pridavio.thirdpushmodule.base.IBasePushInit;

public class HuaweiInit extends IBasePushInit {
    public HuaweiInit(Application app) {
        super(app);
    }
}
