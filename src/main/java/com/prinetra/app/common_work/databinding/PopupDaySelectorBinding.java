/*
 * Declares the binding for popup_day_selector, exposing the layout's vs_date_selector stub as a
 * ViewStubProxy named vsDateSelector. A subclass constructor supplies the proxy. Static inflate
 * overloads build the binding from R.layout.popup_day_selector, and bind overloads attach it to a
 * view already inflated from that layout. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of popup_day_selector.
 */
public abstract class PopupDaySelectorBinding extends ViewDataBinding {
    /**
     * Final and set once; code that needs the day picker inflates or reads it through this proxy.
     */
    public final ViewStubProxy vsDateSelector;

    protected PopupDaySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy vsDateSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vsDateSelector = vsDateSelector;
    }

    public static PopupDaySelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDaySelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PopupDaySelectorBinding>inflateInternal(inflater, R.layout.popup_day_selector, root, attachToRoot, component);
    }
    public static PopupDaySelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDaySelectorBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PopupDaySelectorBinding>inflateInternal(inflater, R.layout.popup_day_selector, null, false, component);
    }
    /**
     * view must be the root of a popup_day_selector layout for the cast to hold.
     */
    public static PopupDaySelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDaySelectorBinding bind(View view, Object component) {
        return (PopupDaySelectorBinding)bind(component, view, R.layout.popup_day_selector);
    }
}
