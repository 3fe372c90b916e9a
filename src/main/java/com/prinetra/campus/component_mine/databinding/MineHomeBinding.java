/*
 * Gives typed access to the mine_home layout's binding, which has no views with ids and no
 * variables. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * this layout's resource id. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bare container for the Mine tab.
 */
public abstract class MineHomeBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size its table
     * of observed fields.
     */
    protected MineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // its layout parameters.
        return ViewDataBinding.<MineHomeBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_home, root, attachToRoot, component);
    }

    @NonNull
    public static MineHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<MineHomeBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_home, null, false, component);
    }

    public static MineHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from mine_home; any other layout gives a
        // different binding type.
        return (MineHomeBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_home);
    }
}
