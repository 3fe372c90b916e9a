/*
 * Gives typed access to the mine_fragment_child_profile layout and its one id-bearing child, the
 * list rvChild. The static inflate and bind overloads return the concrete binding. No data
 * variable is declared, so whatever fills the list works through rvChild directly.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The children's profiles.
 */
public abstract class MineFragmentChildProfileBinding extends ViewDataBinding {
    /**
     * Fixed at construction to the view mapped for the rv_child id, and never reassigned.
     */
    @NonNull
    public final RecyclerView rvChild;

    /**
     * rvChild arrives from the concrete binding, which casts it from binding slot 1.
     */
    protected MineFragmentChildProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChild = rvChild;
    }

    @NonNull
    public static MineFragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. root is attached to only when attachToRoot is true.
        return ViewDataBinding.<MineFragmentChildProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_fragment_child_profile, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no container layout parameters.
        return ViewDataBinding.<MineFragmentChildProfileBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_fragment_child_profile, null, false, component);
    }

    public static MineFragmentChildProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentChildProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of this layout, since the lookup is done by the layout id.
        return (MineFragmentChildProfileBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_fragment_child_profile);
    }
}
