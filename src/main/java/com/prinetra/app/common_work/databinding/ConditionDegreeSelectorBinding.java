/*
 * Declares the binding type for the condition_degree_selector layout, which has no variables and
 * exposes no views as fields. Instances come from the inflate overloads, which use this layout's
 * id and the default binding component, or from bind on a view already inflated from that layout.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of condition_degree_selector.
 */
public abstract class ConditionDegreeSelectorBinding extends ViewDataBinding {

    /**
     * Passes the count of observable local fields on to ViewDataBinding; the concrete subclass
     * gives zero.
     */
    protected ConditionDegreeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static ConditionDegreeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConditionDegreeSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ConditionDegreeSelectorBinding>inflateInternal(inflater, R.layout.condition_degree_selector, root, attachToRoot, component);
    }
    public static ConditionDegreeSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConditionDegreeSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the view detached, so the caller must add
        // it to a parent.
        return ViewDataBinding.<ConditionDegreeSelectorBinding>inflateInternal(inflater, R.layout.condition_degree_selector, null, false, component);
    }
    public static ConditionDegreeSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConditionDegreeSelectorBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind, which checks the view against the
        // condition_degree_selector layout id.
        return (ConditionDegreeSelectorBinding)bind(component, view, R.layout.condition_degree_selector);
    }
}
