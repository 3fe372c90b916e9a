/*
 * Builds a Dialog from plain views: a white column with the content text on top and a 48dp row of
 * one or two equal-width buttons below. Builder stores the texts, color resources and listeners.
 * build lays them out, and each button dismisses the dialog before running its listener.
 */
package com.prinetra.app.common_work.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：一段内容，一个或两个按钮
 */
public class ConfirmDialog {

    public static class Builder {
        private final Context context;
        private String content;
        /**
         * Color resource ids for content and buttons; 0 means no resource and falls back to dark
         * gray in text().
         */
        private int contentColor;
        private String oneText;
        private int oneColor;
        private OnConfirmDialogListener oneListener;
        /**
         * A null text leaves the button out, so a dialog with only setOneText gets a single button
         * across the full row.
         */
        private String twoText;
        private int twoColor;
        private OnConfirmDialogListener twoListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content, int colorRes) {
            this.content = content;
            this.contentColor = colorRes;
            return this;
        }

        public Builder setOneText(String text, int colorRes, OnConfirmDialogListener listener) {
            this.oneText = text;
            this.oneColor = colorRes;
            this.oneListener = listener;
            return this;
        }

        public Builder setTwoText(String text, int colorRes, OnConfirmDialogListener listener) {
            this.twoText = text;
            this.twoColor = colorRes;
            this.twoListener = listener;
            return this;
        }

        private int dp(int dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density);
        }

        private TextView text(String s, int colorRes, int sp) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            // Resolves the resource here; an id of 0 is never looked up and gives Color.DKGRAY.
            tv.setTextColor(colorRes == 0 ? Color.DKGRAY : ContextCompat.getColor(context, colorRes));
            return tv;
        }

        public Dialog build() {
            // Each build makes a new Dialog with its own views and listeners, from the builder's
            // current values.
            final Dialog dialog = new Dialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            TextView contentView = text(content, contentColor, 15);
            contentView.setPadding(dp(20), dp(24), dp(20), dp(24));
            root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Button one goes on the left, button two on the right; either is skipped when its
            // text is null.
            addButton(dialog, buttons, oneText, oneColor, oneListener);
            addButton(dialog, buttons, twoText, twoColor, twoListener);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the white root visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        private void addButton(final Dialog dialog, LinearLayout buttons, String s, int colorRes, final OnConfirmDialogListener listener) {
            if (s == null) {
                return;
            }
            TextView button = text(s, colorRes, 16);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the listener runs; a null listener only closes the dialog.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly: two buttons get half each, and a single
            // button gets all of it.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
