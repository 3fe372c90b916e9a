/*
 * Shows error feedback: an error code is mapped to text through CM_DVS_Center_Error and a
 * string-array resource. The text is then shown either in a one-button alert dialog or in a long
 * toast whose view is a black-text TextView. If the code has no mapped text, a default prefix
 * string plus the raw code is shown instead.
 */
package com.lanlanex.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.mivino.monitor.center.outlet.CM_DVS_Center_Error;
import com.lanlanex.R;

public class CM_ActivityUtil {
	public enum MessageType {
		INFO, ERROR
	}

	/**
	 * The dialog appears only for an Activity that is not finishing. For an Application or any
	 * other Context nothing is shown. The positive button just cancels the dialog.
	 */
	public static void errorMessage(Context ctx, String title, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

		builder.setTitle(title).setMessage(content);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.cancel();
			}
		});
		AlertDialog alert = builder.create();

		// 如果是Activity类型，finishing前提示才有意义
		// 如果是Application类型，不提示
		if (null != ctx) {
			if (ctx instanceof Activity) {
				if (!((Activity) ctx).isFinishing()) {
					builder.show();
				}
			} else if (ctx instanceof Application) {
				// 不提示
			}

		}
	}

	public static void showErrorMessage(Context context, int errorCode) {
		String errorString = CM_DVS_Center_Error.valueOfString(context
				.getResources().getStringArray(R.array.error_code_list),
				CM_DVS_Center_Error.valueOf(errorCode));
		// Passing a new RuntimeException makes the log entry carry a stack trace of the calling
		// path.
		Log.d("showDefaultErrorMessage", " error string is " + errorString, new RuntimeException());
		if (errorString != null) {
			errorMessage(context,
					context.getResources().getString(R.string.IDS_ERROR_PROMPT), errorString);
		} else {
			errorMessage(
					context,
					context.getResources().getString(R.string.IDS_ERROR_PROMPT),
					context.getResources()
							.getString(R.string.default_error_code)
							+ errorCode);
		}
	}
	
	/**
	 * Uses the same lookup as showErrorMessage, but sends the result to a toast instead of a
	 * dialog.
	 */
	public static void showDefaultErrorMessageInTip(Context context, int errorCode) {
		String errorString = CM_DVS_Center_Error.valueOfString(context
				.getResources().getStringArray(R.array.error_code_list),
				CM_DVS_Center_Error.valueOf(errorCode));
		Log.d("showDefaultErrorMessageInTip", " error string is " + errorString);
		if (errorString != null) {
			ToastErrorMessage(context, errorString);
		} else {
			ToastErrorMessage(
					context,
					context.getResources()
							.getString(R.string.default_error_code)
							+ errorCode);
		}
	}
	
	public static void ToastErrorMessage(Context context, String text) {
		// Gravity 0 is not the -1 sentinel, so ToastMessage still calls setGravity with it. The
		// style passed is the ERROR ordinal, 1.
		ToastMessage(context, text, 0 , MessageType.ERROR.ordinal(),R.drawable.toast_background);
	}

	public static void ToastMessage(Context context, String text, int gravity, int style, int imageSrc) {
		TextView v = new TextView(context);
		v.setTextColor(Color.BLACK);
		// style indexes MessageType.values(): 0 selects INFO, which also centers the text, and 1
		// selects ERROR. Any other value throws ArrayIndexOutOfBoundsException.
		switch (MessageType.values()[style]) {
		case INFO:
			v.setGravity(Gravity.CENTER);
			v.setBackgroundResource(imageSrc);
			break;
		case ERROR:
			v.setBackgroundResource(imageSrc);
			break;
		default:
			break;
		}
		v.setText(text);
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		// Replacing the toast's default view with the TextView is what applies the color and
		// background set above.
		toast.setView(v);
		// A gravity of -1 keeps the system's default toast position.
		if (gravity != -1) {
			toast.setGravity(gravity, 0, 0);
		}
		toast.show();
	}
}
