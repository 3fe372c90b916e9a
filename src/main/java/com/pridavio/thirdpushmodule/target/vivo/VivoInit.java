/*
 * Declares the vivo push initializer, which only hands the Application to IBasePushInit.
 */
package com.pridavio.thirdpushmodule.target.vivo;

import android.app.Application;

import com.pridavio.thirdpushmodule.base.IBasePushInit;

public class VivoInit extends IBasePushInit {
    public VivoInit(Application context) {
        super(context);
    }
}
