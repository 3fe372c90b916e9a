/*
 * Offers typed inflate and bind calls for the common_condition_status layout, each returning a
 * CommonConditionStatusBinding. The overloads without a component look up DataBindingUtil's
 * default and call their component-taking twins. Those overloads give the layout id to
 * ViewDataBinding, which creates the binding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_condition_status.
 */
public abstract class CommonConditionStatusBinding extends ViewDataBinding {

    /**
     * Hands the component, the root and the count of observed fields to ViewDataBinding; the
     * concrete subclass decides the count.
     */
    protected CommonConditionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CommonConditionStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonConditionStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates common_condition_status under root and attaches the view only
        // if attachToRoot is true.
        return ViewDataBinding.<CommonConditionStatusBinding>inflateInternal(inflater, R.layout.common_condition_status, root, attachToRoot, component);
    }
    public static CommonConditionStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonConditionStatusBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view is returned unattached and has no parent
        // layout parameters.
        return ViewDataBinding.<CommonConditionStatusBinding>inflateInternal(inflater, R.layout.common_condition_status, null, false, component);
    }
    public static CommonConditionStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonConditionStatusBinding bind(View view, Object component) {
        // For a view already built from this layout; the layout id picks the binding class to
        // create around it.
        return (CommonConditionStatusBinding)bind(component, view, R.layout.common_condition_status);
    }
}
