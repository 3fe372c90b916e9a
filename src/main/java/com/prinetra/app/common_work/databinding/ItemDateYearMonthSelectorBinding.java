/*
 * Declares the binding for item_date_year_month_selector: two TextViews, tvMonth and tvYear,
 * handed in by a subclass constructor, and four @Bindable values. These are a Boolean show-year
 * flag, a Calendar date, a click handler and a Boolean selected flag. Getters read the protected
 * fields directly while setters are abstract, so a concrete subclass must store each value and
 * schedule the rebind that updates the views. Static inflate and bind overloads create the binding
 * from R.layout.item_date_year_month_selector or attach it to an existing view; the
 * default-component overloads delegate to deprecated ones that take a component.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

import java.util.Calendar;

/**
 * Base binding for item_date_year_month_selector: a month cell that shows either the month or the
 * year of its date.
 */
public abstract class ItemDateYearMonthSelectorBinding extends ViewDataBinding {

    /**
     * Set once from the subclass constructor and never reassigned.
     */
    public final TextView tvMonth;
    public final TextView tvYear;

    /**
     * A boxed Boolean, so null is possible alongside true and false, and the subclass has to
     * decide how to show it.
     */
    @Bindable
    protected Boolean mShowYear;

    /**
     * Calendar is mutable; changing the stored instance in place bypasses setDate, so nothing here
     * marks the binding dirty.
     */
    @Bindable
    protected Calendar mDate;

    @Bindable
    protected CommonClick mClick;

    @Bindable
    protected Boolean mSelected;

    /**
     * The subclass finds the two TextViews and passes them in; this constructor only stores them.
     */
    protected ItemDateYearMonthSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMonth
        , TextView tvYear
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    public abstract void setShowYear(Boolean ShowYear);

    public Boolean getShowYear() {
        return mShowYear;
    }

    public abstract void setDate(Calendar Date);

    public Calendar getDate() {
        return mDate;
    }

    public abstract void setClick(CommonClick Click);

    public CommonClick getClick() {
        return mClick;
    }

    public abstract void setSelected(Boolean Selected);

    public Boolean getSelected() {
        return mSelected;
    }

    public static ItemDateYearMonthSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateYearMonthSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemDateYearMonthSelectorBinding>inflateInternal(inflater, R.layout.item_date_year_month_selector, root, attachToRoot, bindingComponent);
    }
    public static ItemDateYearMonthSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateYearMonthSelectorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemDateYearMonthSelectorBinding>inflateInternal(inflater, R.layout.item_date_year_month_selector, null, false, bindingComponent);
    }
    /**
     * view must be the root of an item_date_year_month_selector layout for the cast to hold.
     */
    public static ItemDateYearMonthSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateYearMonthSelectorBinding bind(View view, Object bindingComponent) {
        return (ItemDateYearMonthSelectorBinding)bind(bindingComponent, view, R.layout.item_date_year_month_selector);
    }
}
