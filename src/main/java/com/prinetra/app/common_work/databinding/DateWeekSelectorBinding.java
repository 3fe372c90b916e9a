/*
 * Wraps the date_week_selector layout in a typed binding object that exposes two RecyclerViews,
 * one for months and one for weeks. Static inflate and bind methods create the binding from the
 * layout resource or from an existing root view. The overloads without a component forward with
 * DataBindingUtil's default component, ending in inflateInternal or bind with
 * R.layout.date_week_selector.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of date_week_selector.
 */
public abstract class DateWeekSelectorBinding extends ViewDataBinding {
    /**
     * Holds the view with id rv_data_month. Like rvDataWeek, it is assigned once in the
     * constructor.
     */
    public final RecyclerView rvDataMonth;
    public final RecyclerView rvDataWeek;

    /**
     * The two lists are passed in month first, then week, matching their slots 1 and 2 in the
     * subclass.
     */
    protected DateWeekSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDataMonth, RecyclerView rvDataWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDataMonth = rvDataMonth;
        this.rvDataWeek = rvDataWeek;
    }

    public static DateWeekSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateWeekSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the root is added to the given parent or only sized against
        // it.
        return ViewDataBinding.<DateWeekSelectorBinding>inflateInternal(inflater, R.layout.date_week_selector, root, attachToRoot, component);
    }
    public static DateWeekSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateWeekSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // The root is returned with no parent, so it needs attaching by the caller.
        return ViewDataBinding.<DateWeekSelectorBinding>inflateInternal(inflater, R.layout.date_week_selector, null, false, component);
    }
    public static DateWeekSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateWeekSelectorBinding bind(View view, Object component) {
        // The cast succeeds only if the view was inflated from date_week_selector.
        return (DateWeekSelectorBinding)bind(component, view, R.layout.date_week_selector);
    }
}
