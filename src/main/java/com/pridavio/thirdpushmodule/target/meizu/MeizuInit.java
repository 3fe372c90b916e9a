/*
 * Declares the Meizu push initializer, which only hands the Application to IBasePushInit.
 */
package com.pridavio.thirdpushmodule.target.meizu;

import android.app.Application;

import com.pridavio.thirdpushmodule.base.IBasePushInit;

public class MeizuInit extends IBasePushInit {
    public MeizuInit(Application context) {
        super(context);
    }
}
