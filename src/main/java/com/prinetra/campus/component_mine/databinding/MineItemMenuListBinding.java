/*
 * Gives typed access to a menu row's six views: arrow, icon, new marker, switch, tip and title. It
 * declares no bindable variables, so callers fill these views through the public fields after
 * inflating or binding. Every static overload resolves to mine_item_menu_list, and the overloads
 * without a component argument use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A menu row: icon, title, tip, new-dot, and an arrow or a switch.
 */
public abstract class MineItemMenuListBinding extends ViewDataBinding {
    /**
     * Filled once in the constructor and never changed, like the other view fields.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final Switch switchItem;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments follow slots 1 to 6 of the implementing class's id map, in the same order
     * as the fields.
     */
    protected MineItemMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivIcon, ImageView ivNew, Switch switchItem, TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivNew = ivNew;
        this.switchItem = switchItem;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<MineItemMenuListBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_menu_list, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root itself.
        return ViewDataBinding.<MineItemMenuListBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_item_menu_list, null, false, component);
    }

    public static MineItemMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemMenuListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from the menu row layout.
        return (MineItemMenuListBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_item_menu_list);
    }
}
