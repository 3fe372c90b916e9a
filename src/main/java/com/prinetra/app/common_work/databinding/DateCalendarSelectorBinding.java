/*
 * Wraps the date_calendar_selector layout in a typed binding object. It exposes five views as
 * public final fields: a RelativeLayout header holding two arrow ImageViews and a month TextView,
 * plus a RecyclerView. Static inflate and bind methods create the binding from the layout resource
 * or from an existing root view. Overloads lacking a component forward with DataBindingUtil's
 * default component, and the rest go through inflateInternal or bind with
 * R.layout.date_calendar_selector.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinetra.app.common_work.R;

/**
 * Binding of date_calendar_selector.
 */
public abstract class DateCalendarSelectorBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, like the four fields after it.
     */
    public final ImageView ivArrowLeft;
    public final ImageView ivArrowRight;
    public final RelativeLayout rlHead;
    public final RecyclerView rvData;
    public final TextView tvMonth;

    /**
     * The subclass hands over views it has already located, in parameter order left arrow, right
     * arrow, header, list, month text. This order differs from the slot order it uses to find
     * them.
     */
    protected DateCalendarSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowLeft, ImageView ivArrowRight, RelativeLayout rlHead, RecyclerView rvData, TextView tvMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.rlHead = rlHead;
        this.rvData = rvData;
        this.tvMonth = tvMonth;
    }

    public static DateCalendarSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateCalendarSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The parent is used for layout params, and the root is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<DateCalendarSelectorBinding>inflateInternal(inflater, R.layout.date_calendar_selector, root, attachToRoot, component);
    }
    public static DateCalendarSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateCalendarSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the root comes back unattached and without layout params
        // from any parent.
        return ViewDataBinding.<DateCalendarSelectorBinding>inflateInternal(inflater, R.layout.date_calendar_selector, null, false, component);
    }
    public static DateCalendarSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DateCalendarSelectorBinding bind(View view, Object component) {
        // The cast holds only when the view's root comes from date_calendar_selector.
        return (DateCalendarSelectorBinding)bind(component, view, R.layout.date_calendar_selector);
    }
}
