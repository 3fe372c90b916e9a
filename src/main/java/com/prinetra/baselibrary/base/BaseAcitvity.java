/*
 * Subclasses give a layout and fill in the init hooks, which onCreate calls once the content view
 * exists and ButterKnife has bound it. onDestroy dismisses the progress dialog, leaves the
 * EventBus and unbinds before the platform teardown. The class implements BaseView with short and
 * long toasts and one progress dialog, created on first use and reused after. Its navigation
 * helpers build explicit intents, optionally with extras and optionally finishing this activity.
 */
package com.prinetra.baselibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: content view (by binding or plain), ButterKnife, then initStateLayout, initViews,
 * initListener and initData; registered with the EventBus while alive when haveBus() is true.
 */
public abstract class BaseAcitvity extends RxAppCompatActivity implements BaseView {

    /**
     * Set to this at the start of onCreate, for subclasses that need the activity from inside
     * inner classes; null before that.
     */
    protected BaseAcitvity activity;

    private Unbinder unbinder;

    private Dialog progressDialog;

    protected abstract int getLayoutId();

    /**
     * Called instead of setContentView only when isBinding() returns true; getContentViewByBinding
     * can do the inflating and return the binding.
     */
    protected abstract void setContentViewByBinding(int layoutId);

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    protected boolean isBinding() {
        return false;
    }

    protected void initStateLayout() {
    }

    protected boolean haveBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The content must exist before ButterKnife.bind, which looks its views up, and the hooks
        // run after binding, so bound fields are ready in initViews.
        if (isBinding()) {
            setContentViewByBinding(getLayoutId());
        } else {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        // haveBus() must give the same answer here and in onDestroy, or the unregister call there
        // will not match this register.
        if (haveBus()) {
            EventBus.getDefault().register(this);
        }
        initStateLayout();
        initViews(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so it does not outlive its
        // window.
        hideProgress();
        if (haveBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected <T extends ViewDataBinding> T getContentViewByBinding(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false);
    }

    public void gotoActivity(Class<?> cls, boolean finishSelf) {
        gotoActivity(cls, finishSelf, null);
    }

    public void gotoActivity(Class<?> cls, boolean finishSelf, Bundle extras) {
        startActivity(intentOf(cls, extras));
        // Finishing after startActivity keeps this activity until the new one has been requested.
        if (finishSelf) {
            finish();
        }
    }

    public void gotoActivityForResult(Class<?> cls, int requestCode) {
        gotoActivityForResult(cls, requestCode, null);
    }

    public void gotoActivityForResult(Class<?> cls, int requestCode, Bundle extras) {
        startActivityForResult(intentOf(cls, extras), requestCode);
    }

    private Intent intentOf(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /** Finishes after the current message, so a click or callback in progress completes first. */
    public void finishPost() {
        getWindow().getDecorView().post(this::finish);
    }

    @Override
    public void toast(CharSequence s) {
        ToastUtils.showShortToast(s);
    }

    @Override
    public void toast(int resId) {
        ToastUtils.showShortToast(resId);
    }

    @Override
    public void toastLong(CharSequence s) {
        ToastUtils.showLongToast(s);
    }

    @Override
    public void toastLong(int resId) {
        // Unlike toast(int), this resolves the text itself before passing it on.
        ToastUtils.showLongToast(getText(resId));
    }

    @Override
    public Activity getThisActivity() {
        return this;
    }

    @Override
    public void showProgress() {
        // One dialog per activity, created on the first call and reused afterwards.
        if (progressDialog == null) {
            progressDialog = new DialogUtils.DefaultProgressDialog(this);
        }
        // Showing is skipped while the activity is finishing or the dialog is already up, so
        // repeated calls do not stack dialogs.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
