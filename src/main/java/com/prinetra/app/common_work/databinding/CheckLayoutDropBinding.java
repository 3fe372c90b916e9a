/*
 * Gives typed ways to inflate the check_layout_drop layout, or to wrap a view already inflated
 * from it, and returns a CheckLayoutDropBinding in each case. The short overloads fill in
 * DataBindingUtil's default component and pass the call to the overloads that take a component.
 * Those overloads hand the layout id to ViewDataBinding, which builds the binding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of check_layout_drop.
 */
public abstract class CheckLayoutDropBinding extends ViewDataBinding {

    /**
     * Passes the component, the root view and the number of observed fields straight to
     * ViewDataBinding; the subclass supplies that number.
     */
    protected CheckLayoutDropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CheckLayoutDropBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckLayoutDropBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<CheckLayoutDropBinding>inflateInternal(inflater, R.layout.check_layout_drop, root, attachToRoot, component);
    }
    public static CheckLayoutDropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckLayoutDropBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached, so the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<CheckLayoutDropBinding>inflateInternal(inflater, R.layout.check_layout_drop, null, false, component);
    }
    public static CheckLayoutDropBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckLayoutDropBinding bind(View view, Object component) {
        // Wraps an existing view instead of inflating a new one; the layout id tells
        // ViewDataBinding which binding class to build.
        return (CheckLayoutDropBinding)bind(component, view, R.layout.check_layout_drop);
    }
}
