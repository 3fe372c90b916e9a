// Stand-in for hss01248 DialogUtil (com.hss01248.dialog.StyledDialog): builds two-button alerts shown as framework AlertDialogs.
package com.hss01248.dialog;

import android.content.Context;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class StyledDialog {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Shown on the activity given through ConfigBean.setActivity; without one, on the init context. */
    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new ConfigBean(appContext, title, msg, listener);
    }
}
