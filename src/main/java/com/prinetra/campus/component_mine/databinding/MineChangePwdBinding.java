/*
 * Exposes the mine_change_pwd layout through static inflate and bind overloads that return its
 * concrete binding. A single title bean is bound. Its field lives here so getTitle can return it,
 * while the subclass's setTitle stores it and schedules a rebind.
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
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * Change the password: old, new and confirmation.
 */
public abstract class MineChangePwdBinding extends ViewDataBinding {
    @Bindable
    protected TitleCommonBean mTitle;

    protected MineChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    @NonNull
    public static MineChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MineChangePwdBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_change_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static MineChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all.
        return ViewDataBinding.<MineChangePwdBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_change_pwd, null, false, component);
    }

    public static MineChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from mine_change_name's sibling layout mine_change_pwd,
        // because the lookup is keyed by that layout id.
        return (MineChangePwdBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_change_pwd);
    }
}
