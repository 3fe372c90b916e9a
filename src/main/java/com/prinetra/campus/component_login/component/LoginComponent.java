/*
 * Routes CC component calls by action name to login screens. Most actions start an activity
 * through ComponentUtil and forward an optional Bundle param. The splash action instead replies
 * with the SplashActivity class so the caller can start it itself.
 */
package com.prinetra.campus.component_login.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_login.activity.BindCheckInfoActivity;
import com.prinetra.campus.component_login.activity.LoginActivity;
import com.prinetra.campus.component_login.activity.SplashActivity;

/**
 * Registered with CC under NAME; callers address it by that name plus one of the ACTION_
 * constants.
 */
public class LoginComponent implements IComponent {
    public static final String NAME = "login_component";
    public static final String ACTION_GOTO_LOGIN = "login_component_action_goto_login";
    public static final String ACTION_PUSH = "login_component_action_push";
    public static final String ACTION_BIND_CHILD = "login_component_BIND_CHILD";
    public static final String ACTION_GET_CHILDINFO = "login_component_get_childinfo";

    public static final String ACTION_SPLASH = "LOGIN_COMPONENT_SPLASH";
    public static final String KEY_SPLASHACTIVITY = "KEY_SPLASHACTIVITY";

    public static final String BUNDLE = "bundle";

    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // A fresh Bundle is always built, so an activity receives an empty Bundle rather than null
        // when the caller passed no "bundle" param.
        Bundle param = new Bundle();
        if (cc.getParamItem(BUNDLE) != null) {
            param.putAll((Bundle) cc.getParamItem(BUNDLE));
        }

        switch (actionName) {
            case ACTION_PUSH:
                // The caller must pass an Integer "flags" param here; the cast unboxes it, so a
                // missing value throws instead of falling back to a default.
                ComponentUtil.openActivity(cc, SplashActivity.class, (int) cc.getParamItem("flags"), param);
                break;
            case ACTION_GOTO_LOGIN:
                ComponentUtil.openActivity(cc, LoginActivity.class);
                break;
            // Both this action and ACTION_GOTO_LOGIN open LoginActivity with no extras.
            case ACTION_GET_CHILDINFO:
                ComponentUtil.openActivity(cc, LoginActivity.class);
                break;
            case ACTION_BIND_CHILD:
                ComponentUtil.openActivity(cc, BindCheckInfoActivity.class, param);
                break;
            case ACTION_SPLASH:
                // Replies synchronously with the class stored under KEY_SPLASHACTIVITY; no
                // activity is started for this action.
                CC.sendCCResult(cc.getCallId(), CCResult.success(KEY_SPLASHACTIVITY, SplashActivity.class));
                break;
        }
        // False tells CC that no result will be delivered later asynchronously.
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
