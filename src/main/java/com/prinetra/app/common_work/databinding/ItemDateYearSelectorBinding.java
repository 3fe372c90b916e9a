/*
 * Declares the binding type for the item_date_year_selector layout: it holds the bindable Date
 * shown as a year and offers static factories that inflate the layout or attach to a view already
 * inflated from it. Overloads without a component argument forward to those taking
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with the same
 * layout id.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.R;

import java.util.Date;

public abstract class ItemDateYearSelectorBinding extends ViewDataBinding {

    @Bindable
    protected Date mYear;

    protected ItemDateYearSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemDateYearSelectorBindingImpl stores the Date and schedules a rebind; getYear returns the
     * last stored value, null until one is set.
     */
    public abstract void setYear(Date Year);

    public Date getYear() {
        return mYear;
    }

    public static ItemDateYearSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateYearSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemDateYearSelectorBinding>inflateInternal(inflater, R.layout.item_date_year_selector, root, attachToRoot, bindingComponent);
    }
    public static ItemDateYearSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateYearSelectorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemDateYearSelectorBinding>inflateInternal(inflater, R.layout.item_date_year_selector, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_date_year_selector instead of inflating a new one;
     * the cast expects a binding of this type.
     */
    public static ItemDateYearSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateYearSelectorBinding bind(View view, Object bindingComponent) {
        return (ItemDateYearSelectorBinding)bind(bindingComponent, view, R.layout.item_date_year_selector);
    }
}
