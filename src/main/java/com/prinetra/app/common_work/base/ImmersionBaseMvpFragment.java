/*
 * Adds ImmersionBar status-bar handling on top of the fragment base. Each lifecycle and visibility
 * callback calls super first, then forwards the same event to an ImmersionProxy that holds this
 * fragment as its ImmersionOwner. The proxy is how the owner hooks overridden here get reached.
 * Subclasses call initImmersionBar to set up the bar on the host activity, optionally with a title
 * toolbar and a status bar colour.
 */
package com.prinetra.app.common_work.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionOwner;
import com.gyf.barlibrary.ImmersionProxy;
import com.prinetra.baselibrary.base.BasePresent;

public abstract class ImmersionBaseMvpFragment<V, P extends BasePresent<V>> extends BaseMvpFragment<V, P> implements ImmersionOwner {
    private ImmersionBar mImmersionBar;

    /**
     * Created at construction, so it is ready for setUserVisibleHint, which can arrive before
     * onCreate.
     */
    private ImmersionProxy immersionProxy = new ImmersionProxy(this);

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        immersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        immersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // An IllegalArgumentException from the proxy during teardown is printed and swallowed,
            // so the fragment's destruction carries on.
            immersionProxy.onDestroy();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Only the first toolbar becomes the title bar, and extra ones are ignored. A call with no
     * arguments passes an empty array and takes the else branch. Both branches turn keyboard
     * handling on and the KitKat navigation-bar option off. The bar is bound to mActivity, so call
     * this only once the fragment is attached.
     */
    protected void initImmersionBar(Toolbar... toolbars) {
        mImmersionBar = ImmersionBar.with(mActivity, this);
        if (toolbars != null && toolbars.length > 0) {
            mImmersionBar.keyboardEnable(true).titleBar(toolbars[0]).navigationBarWithKitkatEnable(false).init();
        } else {
            mImmersionBar.keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
        }
    }

    /**
     * Same as the plain version but also sets the status bar colour. For example,
     * initImmersionBar(color) with no toolbars only colours the status bar.
     */
    protected void initImmersionBar(int color, Toolbar... toolbars) {
        mImmersionBar = ImmersionBar.with(mActivity, this);
        if (toolbars != null && toolbars.length > 0) {
            mImmersionBar.keyboardEnable(true).titleBar(toolbars[0]).statusBarColor(color).navigationBarWithKitkatEnable(false).init();
        } else {
            mImmersionBar.keyboardEnable(true).statusBarColor(color).navigationBarWithKitkatEnable(false).init();
        }
    }
}
