/*
 * Declares the typed binding for the item_date_week layout and gives callers static ways to
 * inflate that layout or to attach to a view already inflated from it. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. The twins
 * pass the layout id to ViewDataBinding, which returns the concrete binding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of item_date_week.
 */
public abstract class ItemDateWeekBinding extends ViewDataBinding {

    protected ItemDateWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new row is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ItemDateWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDateWeekBinding>inflateInternal(inflater, R.layout.item_date_week, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root view has no layout parameters until it is added to
     * a container.
     */
    public static ItemDateWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateWeekBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemDateWeekBinding>inflateInternal(inflater, R.layout.item_date_week, null, false, component);
    }
    public static ItemDateWeekBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDateWeekBinding bind(View view, Object component) {
        return (ItemDateWeekBinding)bind(component, view, R.layout.item_date_week);
    }
}
