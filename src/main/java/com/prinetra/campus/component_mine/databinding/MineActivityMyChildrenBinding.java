/*
 * Abstract binding for the mine_activity_my_children layout. It exposes the RecyclerView and a
 * bindable toolbar title, and leaves the dirty flags and rebind logic to its subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, so the data binding runtime builds the subclass registered for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A caller inflates or
 * binds, then calls setTitle, and the title reaches the views on the next rebind.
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
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * The list of the account's children.
 */
public abstract class MineActivityMyChildrenBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass located by the rv_children id.
     */
    @NonNull
    public final RecyclerView rvChildren;
    /**
     * Written only by the subclass setter; the Bindable annotation gives it the BR.title id that
     * setVariable and notifyPropertyChanged use.
     */
    @Bindable
    protected TitleCommonBean mTitle;

    protected MineActivityMyChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChildren) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChildren = rvChildren;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
     * passed on to the toolbar.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static MineActivityMyChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMyChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyChildrenBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_my_children, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root is left detached from any view tree.
     */
    @NonNull
    public static MineActivityMyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMyChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyChildrenBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_my_children, null, false, component);
    }

    public static MineActivityMyChildrenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyChildrenBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityMyChildrenBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_my_children);
    }
}
