package com.prinetra.app.common_work_parents.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_work_parents.constants.Constants;

/**
 * Opens the activity a component call asks for. The activity gets the call's parameters (the bundles) and the call
 * id under "CC_ALL_ID"; either the call is answered at once (openActivity), or the activity answers it later with
 * CC.sendCCResult (openActivityForResult).
 */
public class ComponentUtil {

    public static void openActivity(CC cc, Class<? extends Activity> cls) {
        open(cc, cls, 0, true, (Bundle) null);
    }

    public static void openActivity(CC cc, Class<? extends Activity> cls, Bundle bundle) {
        open(cc, cls, 0, true, bundle);
    }

    public static void openActivity(CC cc, Class<? extends Activity> cls, Bundle[] bundles) {
        open(cc, cls, 0, true, bundles);
    }

    /** flags: Intent flags added to the start. */
    public static void openActivity(CC cc, Class<? extends Activity> cls, int flags, Bundle bundle) {
        open(cc, cls, flags, true, bundle);
    }

    /** sendResult false leaves the answer to the activity. */
    public static void openActivity(CC cc, Class<? extends Activity> cls, int flags, boolean sendResult, Bundle bundle) {
        open(cc, cls, flags, sendResult, bundle);
    }

    public static void openActivityForResult(CC cc, Class<? extends Activity> cls) {
        open(cc, cls, 0, false, (Bundle) null);
    }

    public static void openActivityForResult(CC cc, Class<? extends Activity> cls, Bundle bundle) {
        open(cc, cls, 0, false, bundle);
    }

    private static void open(CC cc, Class<? extends Activity> cls, int flags, boolean sendResult, Bundle... bundles) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, cls);
        if (bundles != null) {
            for (Bundle bundle : bundles) {
                if (bundle != null) intent.putExtras(bundle);
            }
        }
        intent.putExtra(Constants.CC_CALL_ID, cc.getCallId());
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (sendResult) {
            CC.sendCCResult(cc.getCallId(), CCResult.success());
        }
    }
}
