// Stand-in for hss01248 DialogUtil (com.hss01248.dialog.config.ConfigBean): the options of one alert, and show().
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.hss01248.dialog.interfaces.MyDialogListener;

public class ConfigBean {
    private Context context;
    private final CharSequence title, msg;
    private final MyDialogListener listener;
    private int msgSize, msgColorRes, btnSize, firstColorRes, secondColorRes;
    private boolean cancelable = true, outsideTouchable = true;
    private CharSequence firstText = "确定", secondText = "取消";

    public ConfigBean(Context context, CharSequence title, CharSequence msg, MyDialogListener listener) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    public ConfigBean setActivity(Activity activity) {
        context = activity;
        return this;
    }

    /** In sp. */
    public ConfigBean setMsgSize(int sp) {
        msgSize = sp;
        return this;
    }

    public ConfigBean setMsgColor(int colorRes) {
        msgColorRes = colorRes;
        return this;
    }

    /** Colour resources of the first, second and third button; 0 keeps the default. */
    public ConfigBean setBtnColor(int firstRes, int secondRes, int thirdRes) {
        // The third colour is ignored, since this stub's alerts have only two buttons.
        firstColorRes = firstRes;
        secondColorRes = secondRes;
        return this;
    }

    /** In sp. */
    public ConfigBean setBtnSize(int sp) {
        btnSize = sp;
        return this;
    }

    public ConfigBean setCancelable(boolean cancelable, boolean outsideTouchable) {
        this.cancelable = cancelable;
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public ConfigBean setBtnText(String first, String second) {
        firstText = first;
        secondText = second;
        return this;
    }

    public Dialog show() {
        // This is a plain framework AlertDialog rather than the library's own iOS-style dialog
        // layout; the first text goes on the negative button and the second on the positive one.
        AlertDialog d = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(firstText, (dialog, which) -> listener.onFirst())
                .setPositiveButton(secondText, (dialog, which) -> listener.onSecond())
                .create();
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(outsideTouchable);
        d.show();
        style((TextView) d.findViewById(android.R.id.message), msgSize, msgColorRes);
        style(d.getButton(DialogInterface.BUTTON_NEGATIVE), btnSize, firstColorRes);
        style(d.getButton(DialogInterface.BUTTON_POSITIVE), btnSize, secondColorRes);
        return d;
    }

    private void style(TextView v, int sp, int colorRes) {
        if (v == null) return;
        if (sp > 0) v.setTextSize(sp);
        if (colorRes != 0) v.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
