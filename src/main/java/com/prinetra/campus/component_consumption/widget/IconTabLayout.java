/*
 * Extends the tab bar with two ways to set tabs. Titles and icons become tab entries that use the
 * same icon for the selected and unselected states. The variant with fragments also adds every
 * fragment to the container, hides all but the first, and installs its own listener that shows the
 * chosen page and hides the rest. From then on, setOnTabSelectListener stores the caller's
 * listener for that internal one to forward to.
 */
package com.prinetra.campus.component_consumption.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.app.common_work.bean.TabEntity;

import java.util.ArrayList;

/**
 * The card screens' tab bar: tabs given as titles with one icon each (a selector), and optionally one page per tab
 * (support fragments) shown in a container as its tab is chosen.
 */
public class IconTabLayout extends CommonTabLayout {
    /**
     * The caller's listener. Once pages are bound, it is called after the page switch has been
     * committed.
     */
    private OnTabSelectListener userListener;
    private boolean pagesBound;

    public IconTabLayout(Context context) {
        super(context);
    }

    public IconTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles, int[] icons) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Titles and icons are paired by index, so icons must be at least as long as titles or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) tabs.add(new TabEntity(titles[i], icons[i], icons[i]));
        setTabData(tabs);
    }

    public void setTabData(String[] titles, int[] icons, final FragmentManager manager, final int containerId,
                           final ArrayList<Fragment> fragments) {
        setTabData(titles, icons);
        FragmentTransaction add = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            add.add(containerId, fragments.get(i));
            // All fragments are added in one transaction, and only the first stays visible at the
            // start.
            if (i != 0) add.hide(fragments.get(i));
        }
        // Allows the commit even after the activity has saved its state; the change may then be
        // lost on restore.
        add.commitAllowingStateLoss();
        // Set before the internal listener is installed, so later calls to the override only store
        // the caller's listener.
        pagesBound = true;
        super.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                FragmentTransaction show = manager.beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == position) show.show(fragments.get(i));
                    else show.hide(fragments.get(i));
                }
                show.commitAllowingStateLoss();
                if (userListener != null) userListener.onTabSelect(position);
            }

            @Override
            public void onTabReselect(int position) {
                if (userListener != null) userListener.onTabReselect(position);
            }
        });
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        userListener = listener;
        // Before pages are bound, the listener goes straight to the base class. Afterwards it is
        // only stored, so the page-switching listener stays installed and forwards to it.
        if (!pagesBound) super.setOnTabSelectListener(listener);
    }
}
