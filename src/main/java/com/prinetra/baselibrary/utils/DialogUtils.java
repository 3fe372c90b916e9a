package com.prinetra.baselibrary.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

import java.util.List;

/**
 * Simple dialogs.
 */
public class DialogUtils {

    /** A message with one confirm button; listener may be null. */
    public static void showSimpleDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", listener).show();
    }

    /** A list of items; a tap hands the item and its position to click. */
    public static void showChooseDialog(Context context, final List<String> items, final AdapterPosClick<String> click) {
        new AlertDialog.Builder(context).setItems(items.toArray(new String[0]), (d, which) -> click.onClick(items.get(which), which)).show();
    }

    /** A spinner on a transparent window, used while a request runs. */
    public static class DefaultProgressDialog extends Dialog {

        public DefaultProgressDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new ProgressBar(getContext()));
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
