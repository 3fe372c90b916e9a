/*
 * Supplies a tab's title and its selected and unselected icon resource ids to the tab-layout
 * library.
 */
package com.prinetra.app.common_work.widget.tablayout

import android.content.Context

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity @JvmOverloads constructor(var title: Any, var selectedIcon: Int = 0, var unSelectedIcon: Int = 0, var context: Context? = null) : CustomTabEntity {

   /**
    * An Int title is looked up as a string resource, so context must be set first; a title of any
    * type other than Int or String gives an empty title.
    */
   override fun getTabTitle(): String = when (val t = title) {
        is Int -> context!!.getString(t)
        is String -> t
        else -> ""
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
