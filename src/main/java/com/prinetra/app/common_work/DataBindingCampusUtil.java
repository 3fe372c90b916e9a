/*
 * Lets layouts set a CampusTabLayout's tab-select listener and its selected and unselected tab
 * colours through three custom attributes. Colours arrive as resource ids and are resolved with
 * ContextCompat against the tab layout's own context.
 */
package com.prinetra.app.common_work;

import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.app.common_work.view.CampusTabLayout;

public class DataBindingCampusUtil {
    @BindingAdapter(value = "onTabSelect_htjy")
    public static void setTabSelectListener_htjy(CampusTabLayout tabLayout , OnTabSelectListener listener) {
        if (listener != null) {
            tabLayout.setTabSelectListener(listener);
        }
    }
    @BindingAdapter(value = "selectColor_htjy")
    public static void setTabSelectColor(CampusTabLayout tabLayout , int selectColor) {
        // Only positive ids are looked up, so 0, as from an unset value, leaves the current colour
        // in place.
        if (selectColor > 0) {
            tabLayout.setmSelectColor(ContextCompat.getColor(tabLayout.getContext(), selectColor));
        }
    }
    @BindingAdapter(value = "unSelectColor_htjy")
    public static void setTabUnSelectColor(CampusTabLayout tabLayout , int unSelectColor) {
        if (unSelectColor > 0) {
            tabLayout.setmUnSelectColor(ContextCompat.getColor(tabLayout.getContext(), unSelectColor));
        }
    }

}
