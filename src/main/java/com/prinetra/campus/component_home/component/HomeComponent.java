package com.prinetra.campus.component_home.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.campus.component_home.activity.HomeActivity;

/**
 * Registered with CC under NAME. ACTION_GOTO_HOME opens HomeActivity, handing it the caller's
 * "bundle" (starting tab, push type and url) as the extra of the same name, and its entries as extras
 * (HomeActivity reads a push's FRAGMENT_POSITION from the intent itself).
 */
public class HomeComponent implements IComponent {
    public static final String NAME = "home_component";
    public static final String ACTION_GOTO_HOME = "home_component_action_goto_home";
    public static final String BUNDLE = "bundle";

    @Override
    public boolean onCall(CC cc) {
        if (!ACTION_GOTO_HOME.equals(cc.getActionName())) {
            CC.sendCCResult(cc.getCallId(), CCResult.error("unknown action: " + cc.getActionName()));
            return false;
        }
        Context context = cc.getContext();
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = cc.getParamItem(BUNDLE);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        CC.sendCCResult(cc.getCallId(), CCResult.success());
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
