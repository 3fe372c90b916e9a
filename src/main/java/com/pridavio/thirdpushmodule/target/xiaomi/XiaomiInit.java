/*
 * Declares the Xiaomi push initializer, which only hands the Application to IBasePushInit.
 */
package com.pridavio.thirdpushmodule.target.xiaomi;

import android.app.Application;

import com.pridavio.thirdpushmodule.base.IBasePushInit;

public class XiaomiInit extends IBasePushInit {
    public XiaomiInit(Application context) {
        super(context);
    }
}
