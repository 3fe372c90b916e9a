package com.prinetra.app.common_work.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

/**
 * Opens a screen for a CC call. The screen gets the call id as the "CC_ALL_ID" extra; the call is
 * answered at once, or, when the screen answers it itself, later by the screen through
 * CC.sendCCResult.
 */
public class ComponentUtil {
    public static final String CC_CALL_ID = "CC_ALL_ID";

    public static void openActivity(CC cc, Class<? extends Activity> cls) {
        openActivity(cc, cls, null);
    }

    public static void openActivity(CC cc, Class<? extends Activity> cls, Bundle data) {
        openActivity(cc, cls, 0, true, data);
    }

    /**
     * @param flags        intent flags added to the start (a new task is added when the caller's
     *                     context is not an activity)
     * @param answerAtOnce true answers the call with success now; false leaves it to the screen
     */
    public static void openActivity(CC cc, Class<? extends Activity> cls, int flags, boolean answerAtOnce, Bundle data) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        intent.putExtra(CC_CALL_ID, cc.getCallId());
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (answerAtOnce) {
            CC.sendCCResult(cc.getCallId(), CCResult.success());
        }
    }
}
