/*
 * Declares the OPPO push initializer, which only hands the Application to IBasePushInit.
 */
package com.pridavio.thirdpushmodule.target.oppo;

import android.app.Application;

import com.pridavio.thirdpushmodule.base.IBasePushInit;

public class OppoInit extends IBasePushInit {
    public OppoInit(Application context) {
        super(context);
    }
}
