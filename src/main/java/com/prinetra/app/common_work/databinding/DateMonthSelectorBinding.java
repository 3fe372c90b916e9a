/*
 * Wraps the date_month_selector layout in a typed binding object whose only exposed view is a
 * RecyclerView. Static inflate and bind methods build the binding from the layout resource or from
 * an existing root view. The overloads without a component argument pass DataBindingUtil's default
 * component to their siblings, which call inflateInternal or bind with
 * R.layout.date_month_selector.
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
 * Binding of date_month_selector.
 */
public abstract class DateMonthSelectorBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass from the view with id rv_data and never reassigned.
     */
    public final RecyclerView rvData;

    /**
     * The RecyclerView arrives already found and cast by the subclass constructor.
     */
    protected DateMonthSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    public static DateMonthSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateMonthSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DateMonthSelectorBinding>inflateInternal(inflater, R.layout.date_month_selector, root, attachToRoot, component);
    }
    public static DateMonthSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateMonthSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // Because the parent is null and attachToRoot is false, the caller must attach the
        // returned root.
        return ViewDataBinding.<DateMonthSelectorBinding>inflateInternal(inflater, R.layout.date_month_selector, null, false, component);
    }
    public static DateMonthSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateMonthSelectorBinding bind(View view, Object component) {
        // The view passed in must be a date_month_selector root for this cast to succeed.
        return (DateMonthSelectorBinding)bind(component, view, R.layout.date_month_selector);
    }
}
