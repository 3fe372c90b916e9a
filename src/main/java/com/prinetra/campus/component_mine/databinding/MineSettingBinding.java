/*
 * Gives typed access to the settings screen's binding. It holds the log-out text view and the
 * settings list, plus two bindable variables: a title bean and a click handler. The getters return
 * the stored fields, and the setters are abstract so an implementing class can mark its changes
 * and ask for a rebind. Every static inflate and bind overload resolves to mine_setting, and the
 * overloads without a component argument use DataBindingUtil's default component.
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
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * The settings screen: the menu and the log out button.
 */
public abstract class MineSettingBinding extends ViewDataBinding {
    /**
     * A view found by id in mine_setting and fixed at construction.
     */
    @NonNull
    public final TextView logoutTv;
    @NonNull
    public final RecyclerView rvSetting;
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected CommonClick mClick;

    protected MineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView logoutTv, RecyclerView rvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutTv = logoutTv;
        this.rvSetting = rvSetting;
    }

    /**
     * Implementations must mark the title dirty and ask for a rebind, or the new bean is never
     * shown.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        // Returns the stored handler even if the rebind that applies it has not run yet.
        return mClick;
    }

    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating overloads resolve to this layout id.
        return ViewDataBinding.<MineSettingBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_setting, root, attachToRoot, component);
    }

    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root.
        return ViewDataBinding.<MineSettingBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_setting, null, false, component);
    }

    public static MineSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from mine_setting.
        return (MineSettingBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_setting);
    }
}
