/*
 * Shows one page per ViewManager: instantiateItem adds that manager's view to the container and
 * returns the manager as the page key, isViewFromObject matches a view to its key, and destroyItem
 * removes the view again.
 */
package com.prinetra.app.common_work.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.view.ViewManager;

import java.util.ArrayList;

public class BaseViewPagerAdapter extends PagerAdapter {
    /**
     * 数据源
     */
    private String[] titles;

    private ArrayList<ViewManager> viewManagers;

    public BaseViewPagerAdapter(ArrayList<ViewManager> managers, String[] titles) {

        this.viewManagers = managers;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the managers alone.
        return viewManagers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is read by page position, so it needs at least as many entries as there are
        // managers.
        return titles[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ViewManager) object).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ViewManager) object).getView());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewManagers.get(position).getView());
        return viewManagers.get(position);
    }
}
