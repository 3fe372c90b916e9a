package com.prinetra.campus.component_scan.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.campus.component_scan.activity.ScanActivity;

/**
 * Entry point for "scan_component": scan_component_action_gohome opens the scanner with the caller's "bundle"
 * (SCAN_TYPE ALL, BIND or CHECK). The scanner answers the call itself through the CC_ALL_ID it is given (a
 * student's code with data = AddChildBean), so onCall returns true.
 */
public class ScanComponent implements IComponent {

    @Override
    public String getName() {
        return "scan_component";
    }

    @Override
    public boolean onCall(CC cc) {
        if (!"scan_component_action_gohome".equals(cc.getActionName())) {
            CC.sendCCResult(cc.getCallId(), CCResult.error("unknown action: " + cc.getActionName()));
            return true;
        }
        Context context = cc.getContext();
        Intent intent = new Intent(context, ScanActivity.class);
        Bundle bundle = cc.getParamItem("bundle");
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("CC_ALL_ID", cc.getCallId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
