/*
 * Gives typed entry points for the common_fragment_itemchooser layout: fresh inflation, or binding
 * a view already inflated from it. Overloads without a component call
 * DataBindingUtil.getDefaultComponent and forward to the overloads that take one. Those overloads
 * hand the layout id to ViewDataBinding, which returns a CommonFragmentItemchooserBinding.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_fragment_itemchooser.
 */
public abstract class CommonFragmentItemchooserBinding extends ViewDataBinding {

    /**
     * Pushes the component, the root and the observed-field count up to ViewDataBinding; the
     * subclass chooses the count.
     */
    protected CommonFragmentItemchooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CommonFragmentItemchooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentItemchooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates common_fragment_itemchooser, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CommonFragmentItemchooserBinding>inflateInternal(inflater, R.layout.common_fragment_itemchooser, root, attachToRoot, component);
    }
    public static CommonFragmentItemchooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentItemchooserBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false attachment: the returned view stands alone until the caller puts
        // it somewhere.
        return ViewDataBinding.<CommonFragmentItemchooserBinding>inflateInternal(inflater, R.layout.common_fragment_itemchooser, null, false, component);
    }
    public static CommonFragmentItemchooserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentItemchooserBinding bind(View view, Object component) {
        // Binds an existing view of this layout instead of inflating; the layout id tells
        // ViewDataBinding which binding to create.
        return (CommonFragmentItemchooserBinding)bind(component, view, R.layout.common_fragment_itemchooser);
    }
}
