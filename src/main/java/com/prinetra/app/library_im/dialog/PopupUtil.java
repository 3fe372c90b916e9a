/*
 * Inflates the tip from im_popup_tip and measures it before showing, so its size is known when it
 * is placed centered above the anchor.
 */
package com.prinetra.app.library_im.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinetra.app.library_im.R;

/**
 * Small pop-ups over a message.
 */
public class PopupUtil {

    /**
     * Shows a one-action tip above the anchor; tapping it closes the tip and runs the listener,
     * tapping elsewhere only closes it.
     */
    public static PopupWindow showTip(View anchor, String text, final View.OnClickListener listener) {
        View content = LayoutInflater.from(anchor.getContext()).inflate(R.layout.im_popup_tip, null);
        TextView tvTip = content.findViewById(R.id.tv_tip);
        tvTip.setText(text);
        // The last argument makes the popup focusable; together with the transparent background
        // and outside touch, a tap outside dismisses it.
        final PopupWindow popupWindow = new PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup closes before the listener runs. The listener must not be null, or the
                // tap throws.
                listener.onClick(v);
            }
        });
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With the anchor 200 px wide and the tip 120, x is 40, which centers the tip. y lifts the
        // tip from the anchor's bottom by the anchor's height plus its own, so the tip's bottom
        // meets the anchor's top.
        popupWindow.showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2,
                -anchor.getHeight() - content.getMeasuredHeight());
        return popupWindow;
    }
}
