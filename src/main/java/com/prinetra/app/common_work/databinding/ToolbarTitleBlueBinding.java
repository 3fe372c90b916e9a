/*
 * Abstract binding for the toolbar_title_blue layout that exposes no views or variables. The
 * static inflate and bind methods return a typed instance, and each one without a component
 * argument passes the default DataBindingComponent to the overload that takes one.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of toolbar_title_blue.
 */
public abstract class ToolbarTitleBlueBinding extends ViewDataBinding {

    protected ToolbarTitleBlueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ToolbarTitleBlueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarTitleBlueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated layout is added to root immediately.
        return ViewDataBinding.<ToolbarTitleBlueBinding>inflateInternal(inflater, R.layout.toolbar_title_blue, root, attachToRoot, component);
    }
    public static ToolbarTitleBlueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarTitleBlueBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so nothing is attached and no parent layout parameters are applied.
        return ViewDataBinding.<ToolbarTitleBlueBinding>inflateInternal(inflater, R.layout.toolbar_title_blue, null, false, component);
    }
    public static ToolbarTitleBlueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarTitleBlueBinding bind(View view, Object component) {
        // Builds the binding for a view already inflated from toolbar_title_blue; the layout id
        // tells the framework which binding class to create.
        return (ToolbarTitleBlueBinding)bind(component, view, R.layout.toolbar_title_blue);
    }
}
