/*
 * OkGo drives these callbacks: onStart may open the dialog, then onSuccess or onError closes it,
 * toasts as configured and passes the response to onSimpleSuccess or onSimpleError, and onFinish
 * closes the dialog if it is still open. The context is held weakly and checked before the dialog
 * is shown or dismissed. Subclasses override the two onSimple hooks and the two showFromServer
 * switches.
 */
package com.prinetra.baselibrary.http.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * JsonCallback with a progress dialog around the request. Success goes to onSimpleSuccess; a
 * server code other than "200", a parse failure or a network failure goes to onSimpleError.
 */
public class JsonDialogCallback<T> extends JsonCallback<T> {

    /**
     * A weak reference does not keep the activity reachable while the request runs.
     */
    private final WeakReference<Context> contextRef;

    private final boolean showDialog;

    private final boolean cancelable;

    /** No toast for network failures (background polls). */
    private final boolean silent;

    private Dialog dialog;

    public JsonDialogCallback(Context context) {
        // Defaults: a cancelable dialog, with network failures toasted.
        this(context, true, true, false);
    }

    public JsonDialogCallback(Context context, boolean showDialog, boolean cancelable, boolean silent) {
        this.contextRef = new WeakReference<>(context);
        this.showDialog = showDialog;
        this.cancelable = cancelable;
        this.silent = silent;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        Context context = contextRef.get();
        // The dialog is shown only for a live Activity on the main thread; an application context
        // or a collected reference gets none.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()
                && Looper.myLooper() == Looper.getMainLooper()) {
            dialog = new DialogUtils.DefaultProgressDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            Context context = contextRef.get();
            // Dismissal is skipped for a finishing activity; a collected context is not an
            // Activity, so dismiss still runs.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        }
        // Cleared in every case, so a second call from onFinish after onSuccess or onError does
        // nothing.
        dialog = null;
    }

    @Override
    public void onSuccess(Response<T> response) {
        dismissDialog();
        if (showSuccessFromServer() && response.body() instanceof BaseBean) {
            ToastUtils.showShortToast(((BaseBean<?>) response.body()).getMessage());
        }
        onSimpleSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        dismissDialog();
        Throwable e = response.getException();
        // A BaseException carries a server code or a local parse code and is toasted only when
        // showErrorFromServer allows; it shows the code when the message is empty. Any other
        // throwable counts as a network failure and is toasted unless silent.
        if (e instanceof BaseException) {
            if (showErrorFromServer()) {
                ToastUtils.showShortToast(((BaseException) e).getDisplayMessage());
            }
        } else if (!silent) {
            ToastUtils.showShortToast("网络错误");
        }
        onSimpleError(response);
    }

    public void onSimpleSuccess(Response<T> response) {
    }

    public void onSimpleError(Response<T> response) {
    }

    /** Whether to toast the server's message when a request fails. */
    protected boolean showErrorFromServer() {
        return false;
    }

    /** Whether to toast the server's message when a request succeeds. */
    protected boolean showSuccessFromServer() {
        return false;
    }
}
