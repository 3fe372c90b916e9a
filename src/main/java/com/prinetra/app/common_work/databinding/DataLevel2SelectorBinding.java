/*
 * Wraps the data_level2_selector layout in a typed binding object, either by inflating that layout
 * resource or by attaching to a view already inflated from it. Each overload without a component
 * argument forwards to its sibling with DataBindingUtil's default component. Those siblings end in
 * ViewDataBinding's inflateInternal or bind with R.layout.data_level2_selector. The layout exposes
 * no named views, so the class carries no fields.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of data_level2_selector.
 */
public abstract class DataLevel2SelectorBinding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged to ViewDataBinding.
     */
    protected DataLevel2SelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DataLevel2SelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DataLevel2SelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DataLevel2SelectorBinding>inflateInternal(inflater, R.layout.data_level2_selector, root, attachToRoot, component);
    }
    public static DataLevel2SelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DataLevel2SelectorBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns an unattached root that the caller must
        // add to a hierarchy.
        return ViewDataBinding.<DataLevel2SelectorBinding>inflateInternal(inflater, R.layout.data_level2_selector, null, false, component);
    }
    public static DataLevel2SelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DataLevel2SelectorBinding bind(View view, Object component) {
        // The cast holds only for a view whose root was inflated from data_level2_selector.
        return (DataLevel2SelectorBinding)bind(component, view, R.layout.data_level2_selector);
    }
}
