/*
 * Declares the binding for popup_time_selector_with_sure. It exposes the TextView tvSure and the
 * vs_date_selector stub as the ViewStubProxy vsDateSelector, plus one @Bindable click handler.
 * Both views are supplied once by a subclass constructor. getClick reads the field, while the
 * abstract setClick leaves storing and rebind scheduling to the concrete subclass. Static inflate
 * and bind overloads create the binding from R.layout.popup_time_selector_with_sure or attach it
 * to an existing view, with default-component overloads forwarding to deprecated ones.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

/**
 * Binding of popup_time_selector_with_sure: click.
 */
public abstract class PopupTimeSelectorWithSureBinding extends ViewDataBinding {
    public final TextView tvSure;
    /**
     * Kept as a proxy because the stub is replaced in the view tree when inflated.
     */
    public final ViewStubProxy vsDateSelector;

    /**
     * Changed only through setClick in a concrete subclass; it is null until set.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * The subclass maps both views and passes them in; this constructor only stores them in the
     * final fields.
     */
    protected PopupTimeSelectorWithSureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSure, ViewStubProxy vsDateSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSure = tvSure;
        this.vsDateSelector = vsDateSelector;
    }

    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    public static PopupTimeSelectorWithSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTimeSelectorWithSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PopupTimeSelectorWithSureBinding>inflateInternal(inflater, R.layout.popup_time_selector_with_sure, root, attachToRoot, component);
    }
    public static PopupTimeSelectorWithSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTimeSelectorWithSureBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PopupTimeSelectorWithSureBinding>inflateInternal(inflater, R.layout.popup_time_selector_with_sure, null, false, component);
    }
    /**
     * view must be the root of a popup_time_selector_with_sure layout for the cast to hold.
     */
    public static PopupTimeSelectorWithSureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTimeSelectorWithSureBinding bind(View view, Object component) {
        return (PopupTimeSelectorWithSureBinding)bind(component, view, R.layout.popup_time_selector_with_sure);
    }
}
