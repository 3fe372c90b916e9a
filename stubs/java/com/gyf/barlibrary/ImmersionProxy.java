// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionProxy): follows a fragment's lifecycle and visibility and calls its ImmersionOwner hooks.
package com.gyf.barlibrary;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ImmersionProxy {
    private final Fragment fragment;
    private final ImmersionOwner owner;
    private boolean created, resumed, visible, lazyDone;

    /** The fragment must implement ImmersionOwner. */
    public ImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
        this.owner = (ImmersionOwner) fragment;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        update();
    }

    public void onCreate(Bundle savedInstanceState) {
        lazyDone = false;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        created = true;
        update();
    }

    public void onResume() {
        resumed = true;
        update();
    }

    public void onPause() {
        resumed = false;
        update();
    }

    public void onDestroy() {
        created = false;
        update();
    }

    public void onHiddenChanged(boolean hidden) {
        update();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (visible && owner.immersionBarEnabled()) owner.initImmersionBar();
    }

    private void update() {
        boolean now = created && resumed && fragment.getUserVisibleHint() && !fragment.isHidden();
        if (now == visible) return;
        visible = now;
        if (!now) {
            owner.onInvisible();
            return;
        }
        if (!lazyDone) {
            lazyDone = true;
            owner.onLazyBeforeView();
            owner.onLazyAfterView();
        }
        if (owner.immersionBarEnabled()) owner.initImmersionBar();
        owner.onVisible();
    }
}
