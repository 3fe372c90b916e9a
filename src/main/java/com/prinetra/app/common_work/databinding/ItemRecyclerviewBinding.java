/*
 * Declares the binding type for the item_recyclerview layout, exposing its single RecyclerView as
 * rvData and declaring no bindable variables. The static inflate and bind overloads without a
 * component argument forward to the ones taking DataBindingUtil's default component. Those
 * overloads inflate or attach using R.layout.item_recyclerview.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.R;

public abstract class ItemRecyclerviewBinding extends ViewDataBinding {

    /**
     * Assigned once from the view handed over by the implementing class; in
     * ItemRecyclerviewBindingImpl it is the layout root.
     */
    public final RecyclerView rvData;

    protected ItemRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    public static ItemRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, root, attachToRoot, bindingComponent);
    }
    public static ItemRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ItemRecyclerviewBinding>inflateInternal(inflater, R.layout.item_recyclerview, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one; the cast
     * expects a binding of this type.
     */
    public static ItemRecyclerviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerviewBinding bind(View view, Object bindingComponent) {
        return (ItemRecyclerviewBinding)bind(bindingComponent, view, R.layout.item_recyclerview);
    }
}
