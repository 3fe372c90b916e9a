package com.tornetec.besttimer.pluginwidget.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment placement in a container. Transactions are committed at once, so a following
 * {@link #findFragment} sees them.
 */
public class FragmentUtil {

    private FragmentUtil() {
    }

    /**
     * The fragment with this tag in the container, or, for a null tag, the one the container shows; null if none.
     */
    public static Fragment findFragment(FragmentManager fm, int containerId, String tag) {
        if (tag == null) {
            return fm.findFragmentById(containerId);
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        return fragment != null && fragment.getId() == containerId ? fragment : null;
    }

    /**
     * Puts a new fragment of cls (with args) in the container in place of whatever it held.
     */
    public static void replace(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        fm.beginTransaction().replace(containerId, create(cls, args), tag).commitNowAllowingStateLoss();
    }

    /**
     * Shows the container's fragment with this tag, adding one of cls (with args) if there is none, and hides the
     * container's other fragments.
     */
    public static void showAndHideOthers(FragmentManager fm, int containerId, Class<? extends Fragment> cls, Bundle args, String tag) {
        Fragment fragment = findFragment(fm, containerId, tag);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment other : fm.getFragments()) {
            if (other != null && other != fragment && other.getId() == containerId && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        if (fragment == null) {
            fragment = create(cls, args);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    private static Fragment create(Class<? extends Fragment> cls, Bundle args) {
        try {
            Fragment fragment = cls.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + cls, e);
        }
    }
}
