/*
 * Adds a modal progress dialog to SimpleSubscriber's response handling. The dialog is built once,
 * in the constructor, and only when the context is a non-finishing Activity and the call runs on
 * the main thread. It is shown on subscription, dismissed on the first onNext or onError, and then
 * the result is passed on to SimpleSubscriber's handling. onComplete adds nothing.
 */
package com.prinetra.app.common_work.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.prinetra.baselibrary.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 带进度条的Observer包装类，可继续嵌套使用其他的包装类或者本类，嵌套时对外部类负责
 * 只需要在需要使用进度条的地方添加简单的包装即可
 */
public abstract class ProgressSubscriber<T> extends SimpleSubscriber<T> {

	private Dialog dialog;

	/**
	 * A weak reference, so a pending request does not keep the Activity from being collected.
	 */
	private WeakReference<Context> mWeakRefrence;

	private boolean showProgressDialog = true;
	private boolean canCancelDialog = true;

	public ProgressSubscriber(Context context) {
		this(context, null, true, true);
	}

	public ProgressSubscriber(Context context, SimpleSubscriber<T> delegate) {
		this(context, delegate, true, true);
	}

	public ProgressSubscriber(Context context, boolean showProgressDialog, boolean canCancelDialog) {
		this(context, null, showProgressDialog, canCancelDialog);
	}

	public ProgressSubscriber(Context context, SimpleSubscriber<T> delegate, boolean showProgressDialog, boolean canCancelDialog) {
		super(delegate);
		mWeakRefrence = new WeakReference<Context>(context);
		this.showProgressDialog = showProgressDialog;
		this.canCancelDialog = canCancelDialog;
		// This is the only call here that builds the dialog. A subscriber constructed off the main
		// thread, or with a non-Activity context, never shows progress unless getProgressDialog is
		// called again.
		getProgressDialog(mWeakRefrence.get());
	}

	public Dialog getProgressDialog(Context context) {
		if (context != null && dialog == null && context instanceof Activity && !((Activity) context).isFinishing()) {
			if (isMainThread()) {
				dialog = new DialogUtils.DefaultProgressDialog(context);
			}
		}
		if (dialog != null) {
			dialog.setCancelable(canCancelDialog);
			dialog.setCanceledOnTouchOutside(canCancelDialog);
		}
		return dialog;
	}

	public boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	@Override
	public void onSubscribe(Disposable d) {
		// Replaces the parent's empty onSubscribe. The Disposable is not kept, so this class
		// cannot cancel the request itself.
		showProgressDialog();
	}

	public void showProgressDialog() {
		Context context = mWeakRefrence.get();
		// A non-null dialog implies it was built for an Activity, so the cast only runs after
		// dialog != null has passed.
		if (context != null && showProgressDialog && dialog != null && !dialog.isShowing() && context != null && !((Activity) context).isFinishing()) {
			dialog.show();
		}
	}

	@Override
	public void onNext(T t) {
		dismissProgressDialog();
		super.onNext(t);
	}

	private void dismissProgressDialog() {
		Context context = mWeakRefrence.get();
		// If the Activity is already finishing, the dialog is neither dismissed nor cleared.
		if (dialog != null && dialog.isShowing() && context != null && !((Activity) context).isFinishing()) {
			dialog.dismiss();
			// Clearing the field means a later showProgressDialog call finds no dialog and shows
			// nothing.
			dialog = null;
		}
	}

	@Override
	public void onError(Throwable e) {
		dismissProgressDialog();
		super.onError(e);
	}
}
