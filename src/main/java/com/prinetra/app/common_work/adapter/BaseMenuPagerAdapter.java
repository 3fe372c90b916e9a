package com.prinetra.app.common_work.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of fixed fragments with their titles (a position without a title has none). Pages are
 * never destroyed, so each fragment keeps its state while the pager lives.
 */
public class BaseMenuPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments;
    private final String[] titles;

    public BaseMenuPagerAdapter(FragmentManager fm, List<T> fragments) {
        this(fm, fragments, null);
    }

    public BaseMenuPagerAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
