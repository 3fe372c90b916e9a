/*
 * Gives typed entry points for the check_popup_time_selector layout: inflate it fresh, or bind a
 * view that was already inflated from it. Each overload without a component argument adds
 * DataBindingUtil's default component and delegates to the overload with one. That overload passes
 * R.layout.check_popup_time_selector to ViewDataBinding, which returns the binding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of check_popup_time_selector.
 */
public abstract class CheckPopupTimeSelectorBinding extends ViewDataBinding {

    /**
     * Forwards the component, the root and the observed-field count to ViewDataBinding unchanged;
     * the count comes from the subclass.
     */
    protected CheckPopupTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CheckPopupTimeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckPopupTimeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<CheckPopupTimeSelectorBinding>inflateInternal(inflater, R.layout.check_popup_time_selector, root, attachToRoot, component);
    }
    public static CheckPopupTimeSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckPopupTimeSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root is not attached to anything and the
        // caller must place it.
        return ViewDataBinding.<CheckPopupTimeSelectorBinding>inflateInternal(inflater, R.layout.check_popup_time_selector, null, false, component);
    }
    public static CheckPopupTimeSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckPopupTimeSelectorBinding bind(View view, Object component) {
        // Binds a view that is already inflated rather than creating one; the layout id selects
        // the binding class that is built.
        return (CheckPopupTimeSelectorBinding)bind(component, view, R.layout.check_popup_time_selector);
    }
}
