package com.prinetra.app.common_work.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

/**
 * The app's two-button message dialog. It cannot be cancelled: the user answers with a button.
 */
public class CommonDialog {
    /** Content text centred. */
    public static final int GRAVITY_CENTER = 1;
    /** Content text from the start, for long texts. */
    public static final int GRAVITY_START = 2;

    public interface DialogListener {
        void action();
    }

    /** Centred content; a null button text leaves that button out; both buttons close the dialog. */
    public static AlertDialog showCommon(Activity activity, String title, String content,
                                         String leftText, DialogListener leftListener,
                                         String rightText, DialogListener rightListener) {
        return showCommon(activity, GRAVITY_CENTER, title, content, leftText, leftListener, true, rightText, rightListener, true);
    }

    /**
     * @param gravity      GRAVITY_CENTER or GRAVITY_START for the content
     * @param leftDismiss  whether the left button closes the dialog after its action
     * @param rightDismiss whether the right button closes the dialog after its action
     */
    public static AlertDialog showCommon(Activity activity, int gravity, String title, String content,
                                         String leftText, final DialogListener leftListener, final boolean leftDismiss,
                                         String rightText, final DialogListener rightListener, final boolean rightDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(content).setCancelable(false);
        if (title != null) {
            builder.setTitle(title);
        }
        if (leftText != null) {
            builder.setNegativeButton(leftText, null);
        }
        if (rightText != null) {
            builder.setPositiveButton(rightText, null);
        }
        final AlertDialog dialog = builder.show();
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), leftListener, leftDismiss);
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_POSITIVE), rightListener, rightDismiss);
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setGravity(gravity == GRAVITY_START ? Gravity.START : Gravity.CENTER);
        }
        return dialog;
    }

    private static void bind(final AlertDialog dialog, Button button, final DialogListener listener, final boolean dismiss) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            if (dismiss) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.action();
            }
        });
    }
}
