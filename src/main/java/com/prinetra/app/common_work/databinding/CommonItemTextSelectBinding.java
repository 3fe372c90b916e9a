/*
 * Declares the binding type for the common_item_text_select layout, which has no variables and
 * exposes no views as fields. Instances come from the inflate overloads, which resolve the layout
 * by its id and the default binding component. They can also come from bind, called on a view
 * already inflated from that layout.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_item_text_select.
 */
public abstract class CommonItemTextSelectBinding extends ViewDataBinding {

    /**
     * Passes the count of observable local fields on to ViewDataBinding; the concrete subclass
     * gives zero.
     */
    protected CommonItemTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static CommonItemTextSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemTextSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommonItemTextSelectBinding>inflateInternal(inflater, R.layout.common_item_text_select, root, attachToRoot, component);
    }
    public static CommonItemTextSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemTextSelectBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the view detached, and the caller must add
        // it to a parent.
        return ViewDataBinding.<CommonItemTextSelectBinding>inflateInternal(inflater, R.layout.common_item_text_select, null, false, component);
    }
    public static CommonItemTextSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemTextSelectBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind, which checks the view against the
        // common_item_text_select layout id.
        return (CommonItemTextSelectBinding)bind(component, view, R.layout.common_item_text_select);
    }
}
