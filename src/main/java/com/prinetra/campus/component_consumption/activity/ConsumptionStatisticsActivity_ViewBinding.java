/*
 * Finds the ViewPager and CampusTabLayout of ConsumptionStatisticsActivity by id, assigns them to
 * its fields, and clears them again in unbind.
 */
package com.prinetra.campus.component_consumption.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.app.common_work.view.CampusTabLayout;
import com.prinetra.campus.component_consumption.R;

/**
 * Binder
 */
public class ConsumptionStatisticsActivity_ViewBinding implements Unbinder {
    private ConsumptionStatisticsActivity target;

    public ConsumptionStatisticsActivity_ViewBinding(ConsumptionStatisticsActivity target) {
        // Without an explicit view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ConsumptionStatisticsActivity_ViewBinding(ConsumptionStatisticsActivity target, View source) {
        this.target = target;
        // The message string names the field in the error raised when the view is missing or has
        // another type.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mCampusTablayout = Utils.findRequiredViewAsType(source, R.id.campusTablayout, "field 'mCampusTablayout'", CampusTabLayout.class);
    }

    @Override
    public void unbind() {
        ConsumptionStatisticsActivity target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpager = null;
        target.mCampusTablayout = null;
    }
}
