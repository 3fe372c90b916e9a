/*
 * Provides typed inflate and bind methods for common_include_choose, returning a
 * CommonIncludeChooseBinding. Overloads without a component add DataBindingUtil's default
 * component and delegate. The delegated overloads pass the layout id to ViewDataBinding, which
 * creates the binding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_include_choose.
 */
public abstract class CommonIncludeChooseBinding extends ViewDataBinding {

    /**
     * Relays the component, the root view and the subclass's observed-field count to
     * ViewDataBinding.
     */
    protected CommonIncludeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CommonIncludeChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonIncludeChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated layout to root only if attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<CommonIncludeChooseBinding>inflateInternal(inflater, R.layout.common_include_choose, root, attachToRoot, component);
    }
    public static CommonIncludeChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonIncludeChooseBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent, so the caller receives a detached root view and must add it to a
        // hierarchy.
        return ViewDataBinding.<CommonIncludeChooseBinding>inflateInternal(inflater, R.layout.common_include_choose, null, false, component);
    }
    public static CommonIncludeChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonIncludeChooseBinding bind(View view, Object component) {
        // Creates a binding around a view already inflated from common_include_choose, chosen by
        // its layout id.
        return (CommonIncludeChooseBinding)bind(component, view, R.layout.common_include_choose);
    }
}
