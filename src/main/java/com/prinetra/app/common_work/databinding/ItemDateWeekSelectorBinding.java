/*
 * Declares the binding for item_date_week_selector, a row holding a start date, an end date, a
 * selected flag and a click handler. The four @Bindable fields hold the values and the getters
 * read them directly. The abstract setters leave storing, dirty marking and change notification to
 * the concrete subclass. Static inflate and bind overloads create or attach the binding; each
 * default-component overload forwards to a deprecated overload that passes the layout id to
 * ViewDataBinding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import java.util.Date;

/**
 * Binding of item_date_week_selector: startDay, endDay, selected, click.
 */
public abstract class ItemDateWeekSelectorBinding extends ViewDataBinding {

    @Bindable
    protected Date mStartDay;

    @Bindable
    protected Date mEndDay;

    /**
     * Boxed, so it may be null; the concrete binding shows null as not selected.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected CommonClick mClick;

    protected ItemDateWeekSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Values must be set through the setters and not the fields, because only the concrete setters
     * mark the binding dirty and request a rebind.
     */
    public abstract void setStartDay(Date startDay);

    public Date getStartDay() {
        return mStartDay;
    }

    public abstract void setEndDay(Date endDay);

    public Date getEndDay() {
        return mEndDay;
    }

    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    public static ItemDateWeekSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateWeekSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDateWeekSelectorBinding>inflateInternal(inflater, R.layout.item_date_week_selector, root, attachToRoot, component);
    }
    public static ItemDateWeekSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateWeekSelectorBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemDateWeekSelectorBinding>inflateInternal(inflater, R.layout.item_date_week_selector, null, false, component);
    }
    /**
     * view must be the root of an item_date_week_selector layout for the cast to hold.
     */
    public static ItemDateWeekSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateWeekSelectorBinding bind(View view, Object component) {
        return (ItemDateWeekSelectorBinding)bind(component, view, R.layout.item_date_week_selector);
    }
}
