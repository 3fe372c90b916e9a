/*
 * Base for activities without a presenter that matches the MVP activity base in three ways:
 * blank-state beans chosen by load outcome, density adaptation on every Resources lookup, and
 * brightness kept in step with the key_eye preference. onResume applies the preference. A settings
 * observer, live from onStart to onStop, reapplies it. On stop, the observer is unregistered and
 * the window is reset with a false flag. It has no refresh-layout or permission-dialog helpers.
 */
package com.prinetra.app.common_work.base;

import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.prinetra.app.common_work.utils.BrightnessUtils;
import com.prinetra.app.common_work.viewbean.BlankBean;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.utils.SPUtils;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class SimpleActivity extends BaseAcitvity {

    /**
     * This field and the two bean fields below stay null until initStateLayout runs, and
     * getBlankBean returns whatever they hold.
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
        // Replaces any beans set through the setters earlier, so custom beans must be set after
        // this.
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
        // Runs every time the Resources object is handed out, so each caller sees the adapted
        // density.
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


    private void initEmptyView() {
        mNoBlankBean = new BlankBean.NoBlankBean();
        mErrorBlankBean = new BlankBean.ErrorBlankBean();
        mEmptyBlankBean = new BlankBean.EmptyBlankBean();
    }

    /**
     * Any result with data needs no blank view. Success without data gets the empty bean, and
     * failure without data gets the error bean.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and removed in onStop, so system brightness changes are
        // reapplied while the activity is visible, paused included.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                true, mBrightnessObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing key_eye preference reads as false. Because onStop resets the window, applying
        // the preference here restores it each time the activity comes back to the front.
        BrightnessUtils.setWindowBrightness(this.getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the register in onStart. The anonymous observer holds this activity, so leaving
        // it registered would keep the activity reachable after stop.
        getContentResolver().unregisterContentObserver(mBrightnessObserver);
        // A false flag, the same value an absent preference gives, takes the window out of the
        // eye-protection setting while the activity is stopped.
        BrightnessUtils.setWindowBrightness(this.getWindow(), false);
    }

    // Reapplies the eye-protection brightness whenever the system brightness changes
    private ContentObserver mBrightnessObserver = new ContentObserver(new Handler()) {

        // Rereads the preference on each change, so a toggle made elsewhere applies at the next
        // brightness change. Delivery is on the Handler's thread, the one that built the activity.
        public void onChange(boolean selfChange) {
            BrightnessUtils.setWindowBrightness(SimpleActivity.this
                            .getWindow(),
                    SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };

}
