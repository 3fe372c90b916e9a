/*
 * Provides general Android helpers: one shared progress dialog kept in a static field, short
 * toasts, network and airplane-mode checks, and error-code dialogs. It also has a two-button
 * dialog whose OK button opens system settings when its flag is true, and appends lines to a log
 * file in external storage.
 */
package com.lanlanex.app.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import com.mivino.monitor.center.outlet.CM_DVS_Center_Error;
import com.lanlanex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SG_Util {
	private static ProgressDialog proDlg = null;
	/**
	 * A false call dismisses the stored dialog only if it is still showing, then clears the field.
	 * With no stored dialog it does nothing.
	 */
	public static final void showLogProgress(Context context, String msg,
			boolean isShow) {
		if (isShow) {
			proDlg = new ProgressDialog(context);
			proDlg.setMessage(msg);
			proDlg.show();
		} else {
			if (!isShow && proDlg != null && proDlg.isShowing()) {
				proDlg.dismiss();
				proDlg = null;
			}
		}
	}

	public static final void showInfo(Context ctx, String MSG) {
		Toast.makeText(ctx, MSG, Toast.LENGTH_SHORT).show();
	}

	public static boolean isVaildNetWork(Context mContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the result is false; otherwise it is that network's isAvailable
		// flag.
		if (connectivityManager.getActiveNetworkInfo() != null) {
			return connectivityManager.getActiveNetworkInfo().isAvailable();
		}
		return false;
	}

	public static boolean isFlyState(Context mContext) {
		boolean state = false;
		// A missing setting throws SettingNotFoundException, which is printed and leaves the
		// result false. Any value other than 1 also counts as off.
		try {
			state = Settings.System.getInt(mContext.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON) == 1;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return state;
	}

	public static void showDialoginfo(final Context context, String title,
			String content, final boolean flag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(content);
		builder.setPositiveButton(context.getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (flag) {
							getSystemSetting(context);
						}
						dialog.dismiss();
					}
				});
		builder.setNegativeButton(context.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						dialog.cancel();
					}
				});
		builder.create().show();
	}

	public static void getSystemSetting(Context context) {
		Intent intent;
		// API levels above 10 open the general settings screen. Level 10 and below start the
		// wireless settings activity by its explicit component name.
		if (Build.VERSION.SDK_INT > 10) {
			intent = new Intent(Settings.ACTION_SETTINGS);
		} else {
			intent = new Intent();
			ComponentName comp = new ComponentName(
					"com.android.settings",
					"com.android.settings.WirelessSettings");
			intent.setComponent(comp);
			intent.setAction("android.intent.action.VIEW");
		}
		context.startActivity(intent);
	}

	/**
	 * Unlike CM_ActivityUtil.showErrorMessage, unmapped codes use the unknowError prefix. The
	 * dialog is shown without the finishing check and with flag false, so its OK button never
	 * opens settings.
	 */
	public static void showErrorMessage(Context context, int errorCode) {
		String errorString = CM_DVS_Center_Error.valueOfString(context
				.getResources().getStringArray(R.array.error_code_list),
				CM_DVS_Center_Error.valueOf(errorCode));
		if (errorString != null) {
			showDialoginfo(context, context.getResources().getString(
					R.string.IDS_ERROR_PROMPT), errorString, false);
		} else {
			showDialoginfo(
					context,
					context.getResources().getString(R.string.IDS_ERROR_PROMPT),
					context.getResources().getString(R.string.unknowError)
							+ errorCode, false);
		}
	}

    public static void writeToLocal(String name, String tag) throws IOException {
        // mkdir creates only the last path level. If checkLog still does not exist afterwards,
        // nothing is written and no error is raised.
        String path = Environment.getExternalStorageDirectory().getPath() + "/checkLog/";
        File t = new File(path);
        if (!t.exists()){
            t.mkdir();
        }
        if (t.exists()){
            File f = new File(path + name);
            if (!f.exists()) {
                f.createNewFile();
            }
            // Append mode keeps earlier entries, and each call adds the tag plus a newline. I/O
            // failures propagate as IOException.
            FileOutputStream fos = new FileOutputStream(f, true);
            fos.write((tag + "\n").getBytes());
            fos.flush();
            fos.close();
        }

    }
}
