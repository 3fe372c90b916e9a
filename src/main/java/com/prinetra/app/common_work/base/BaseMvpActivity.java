/*
 * Shared base for MVP activities that adds three things: blank-state beans chosen by load outcome,
 * helpers that close a SmartRefreshLayout refresh or load-more and swap a content view with an
 * empty view, and permission dialogs. It also keeps window brightness in step with the "key_eye"
 * preference. onResume applies the stored flag. A settings observer, registered in onStart,
 * reapplies it on any system brightness change. onStop unregisters that observer and resets the
 * window with a false flag. Every Resources lookup is density-adapted through AutoSizeCompat.
 */
package com.prinetra.app.common_work.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.prinetra.app.common_work.utils.BrightnessUtils;
import com.prinetra.app.common_work.viewbean.BlankBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpActivity;
import com.prinetra.baselibrary.utils.PermissionUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseMvpActivity<V, P extends BasePresent<V>> extends MvpActivity<V, P> {

    /**
     * This field and the two bean fields below stay null until initStateLayout runs, so
     * getBlankBean returns null if called earlier.
     */
    private BlankBean.NoBlankBean mNoBlankBean;

    private BlankBean.ErrorBlankBean mErrorBlankBean;

    private BlankBean.EmptyBlankBean mEmptyBlankBean;

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void initStateLayout() {
        // Builds fresh beans and replaces any set through the setters beforehand, so custom beans
        // must be set after this runs.
        initEmptyView();
    }

    @Override
    public void showErrorLayout() {

    }

    @Override
    public void showNetWorkErrorLayout() {

    }

    @Override
    public void showNullLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public Resources getResources() {
        // Adaptation runs on every call, before the Resources object is handed out, so each caller
        // gets the adapted density metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    public BlankBean.NoBlankBean getNoBlankBean() {
        return mNoBlankBean;
    }

    public void setNoBlankBean(BlankBean.NoBlankBean noBlankBean) {
        mNoBlankBean = noBlankBean;
    }

    public BlankBean.ErrorBlankBean getErrorBlankBean() {
        return mErrorBlankBean;
    }

    public void setErrorBlankBean(BlankBean.ErrorBlankBean errorBlankBean) {
        mErrorBlankBean = errorBlankBean;
    }

    public BlankBean.EmptyBlankBean getEmptyBlankBean() {
        return mEmptyBlankBean;
    }

    public void setEmptyBlankBean(BlankBean.EmptyBlankBean emptyBlankBean) {
        mEmptyBlankBean = emptyBlankBean;
    }

    /**
     * Picks a blank bean for a load outcome: any result with data needs none, success without data
     * gets the empty bean, and failure without data gets the error bean.
     */
    public BlankBean getBlankBean(boolean successOrFail, boolean empty) {
        if (successOrFail) {
            if (empty) {
                return getEmptyBlankBean();
            } else {
                return getNoBlankBean();
            }
        } else {
            if (empty) {
                return getErrorBlankBean();
            } else {
                return getNoBlankBean();
            }
        }
    }

    private void initEmptyView() {
        mNoBlankBean = new BlankBean.NoBlankBean();
        mErrorBlankBean = new BlankBean.ErrorBlankBean();
        mEmptyBlankBean = new BlankBean.EmptyBlankBean();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Ends both refresh and load-more as successful, whichever one was running, then shows one of
     * the two views and hides the other. Load-more stays off for an empty list and otherwise
     * follows canRefresh. For example, isEmpty=false with canRefresh=true enables it, while
     * isEmpty=true disables it whatever canRefresh is. Null views are skipped, so a caller without
     * an empty view can pass null.
     */
    public void finishSuccess(SmartRefreshLayout s, View realLayout, View emptyLayout, boolean isNoMoreData, boolean isEmpty, boolean canRefresh) {
        s.finishRefresh(true);
        s.finishLoadMore(true);
        s.setNoMoreData(isNoMoreData);
        if (realLayout != null) {
            realLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        s.setEnableLoadMore(isEmpty ? false : canRefresh);
    }

    /**
     * Uses the same view and load-more rules as finishSuccess, but both animations end as failed
     * and the no-more-data flag is left as it was.
     */
    public void finishFailure(SmartRefreshLayout s, View realLayout, View emptyLayout, boolean isEmpty, boolean canRefresh) {
        s.finishRefresh(false);
        s.finishLoadMore(false);
        if (realLayout != null) {
            realLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyLayout != null) {
            emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        s.setEnableLoadMore(isEmpty ? false : canRefresh);
    }

    /**
     * If any entry equals the storage-write permission, its own message is shown and the method
     * returns, so only one dialog appears. Otherwise every requested name is listed through
     * Arrays.toString: {CAMERA} gives "[android.permission.CAMERA]", and an empty array gives
     * "[]". The array and its entries must be non-null.
     */
    protected void showExplainDialog(String[] permissions, DialogInterface.OnClickListener clickListener) {
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(this).setTitle("申请权限")
                        .setMessage("我们需要存储权限才能自动更新app!,请开启权限后重试!")
                        .setPositiveButton("确定", clickListener)
                        .show();
                return;
            }
        }
        new AlertDialog.Builder(this).setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permissions) + "权限")
                .setPositiveButton("确定", clickListener)
                .show();
    }

    /**
     * The positive button opens this app's system settings page. The negative button has no
     * listener, so it only dismisses the dialog.
     */
    protected void showToAppSettingDialog(String permission, String feature) {
        new AlertDialog.Builder(this)
                .setTitle("需要权限")
                .setMessage("我们需要" + permission + "权限，才能实现" + feature + "功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.toAppSetting(BaseMvpActivity.this);
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the observer is live only between start and
        // stop. The true flag also reports changes to descendant URIs.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                true, mBrightnessObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing preference reads as false.
        BrightnessUtils.setWindowBrightness(this.getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mBrightnessObserver);
        // A false flag, the same value an absent key_eye preference gives, takes the window out of
        // the eye-protection setting while the activity is stopped.
        BrightnessUtils.setWindowBrightness(this.getWindow(), false);
    }

    // Reapplies the eye-protection brightness whenever the system brightness changes
    private ContentObserver mBrightnessObserver = new ContentObserver(new Handler()) {

        // Rereads the preference on each change, so a toggle made elsewhere takes effect at the
        // next brightness change. The Handler is built with the activity, so delivery happens on
        // the thread that constructed it.
        public void onChange(boolean selfChange) {
            BrightnessUtils.setWindowBrightness(BaseMvpActivity.this
                            .getWindow(),
                    SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };
}
