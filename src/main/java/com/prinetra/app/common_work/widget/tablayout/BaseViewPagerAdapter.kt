/*
 * Pages plain views through a ViewPager: instantiateItem adds each ViewManager's view to the
 * container and returns the ViewManager as the page key, isViewFromObject matches that key to its
 * view by identity, and destroyItem removes the view again; page i takes titles[i].
 */
package com.prinetra.app.common_work.widget.tablayout

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import java.util.ArrayList

class BaseViewPagerAdapter(private val viewManagers: ArrayList<ViewManager>, private val titles: Array<String>): PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === (`object` as ViewManager).view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as ViewManager).view)
    }

    override fun getCount() = viewManagers.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView( viewManagers[position].view)
        return viewManagers[position]
    }

    override fun getPageTitle(position: Int) = titles[position]
}
