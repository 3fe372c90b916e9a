/*
 * Abstract binding for the title_common layout that exposes no views or variables. The static
 * inflate and bind methods return a typed instance, and each one without a component argument
 * passes the default DataBindingComponent to the overload that takes one.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of title_common.
 */
public abstract class TitleCommonBinding extends ViewDataBinding {

    protected TitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root immediately.
     */
    public static TitleCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TitleCommonBinding>inflateInternal(inflater, R.layout.title_common, root, attachToRoot, component);
    }
    public static TitleCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleCommonBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so nothing is attached and no parent layout parameters are applied.
        return ViewDataBinding.<TitleCommonBinding>inflateInternal(inflater, R.layout.title_common, null, false, component);
    }
    public static TitleCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleCommonBinding bind(View view, Object component) {
        // Builds the binding for a view already inflated from title_common; the layout id tells
        // the framework which binding class to create.
        return (TitleCommonBinding)bind(component, view, R.layout.title_common);
    }
}
