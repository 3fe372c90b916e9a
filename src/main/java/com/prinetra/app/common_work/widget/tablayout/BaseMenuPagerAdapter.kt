/*
 * Feeds a ViewPager a fixed fragment list and titles page i with titles[i], so titles needs at
 * least as many entries as fragments.
 */
package com.prinetra.app.common_work.widget.tablayout

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

import java.util.ArrayList

class BaseMenuPagerAdapter<T: Fragment>(fm: FragmentManager, var fragments: ArrayList<out Fragment>, var titles: Array<String>):FragmentPagerAdapter(fm) {


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int) = fragments[position]


    /**
     * Skipping the superclass call leaves fragments attached when they leave the window.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }

    /**
     * Reports every page as gone, so notifyDataSetChanged rebuilds them all.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
