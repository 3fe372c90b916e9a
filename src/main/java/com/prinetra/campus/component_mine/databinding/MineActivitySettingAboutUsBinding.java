/*
 * Gives typed access to the mine_activity_setting_about_us layout: six id-bearing views fixed at
 * construction plus two bindable variables, title and click. The inflate and bind factories
 * resolve through the data binding library with this layout's id, and for this layout they return
 * MineActivitySettingAboutUsBindingImpl, which implements both setters. Callers typically fill the
 * text views and the RecyclerView directly through these fields, while title and click reach the
 * views only through the Impl's binding pass.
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
 * About us: the app name and version, the menu and the agreement links.
 */
public abstract class MineActivitySettingAboutUsBinding extends ViewDataBinding {
    /**
     * Each of these six view fields comes from mapped slots 2 to 7 and is assigned once in the
     * constructor.
     */
    @NonNull
    public final RecyclerView rvSetting;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvOffice;
    @NonNull
    public final TextView tvPrivateRule;
    @NonNull
    public final TextView tvUserRule;
    /**
     * Forwarded by the Impl to the included toolbar; null until setTitle is called.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    /**
     * The Impl attaches this handler to tvUserRule and tvPrivateRule only, so the other views here
     * get no click from it.
     */
    @Bindable
    protected CommonClick mClick;

    /**
     * Receives the views in the order the Impl passes them from its slot array, indices 2 through
     * 7.
     */
    protected MineActivitySettingAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSetting, TextView tvAppName, TextView tvAppVersion, TextView tvOffice, TextView tvPrivateRule, TextView tvUserRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSetting = rvSetting;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvOffice = tvOffice;
        this.tvPrivateRule = tvPrivateRule;
        this.tvUserRule = tvUserRule;
    }

    /**
     * Both setters mark a dirty bit and request a rebind in the Impl; views change on the next
     * pass.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Setting null removes the listeners from both rule links on the next pass.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static MineActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivitySettingAboutUsBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place getRoot() in a hierarchy.
        return ViewDataBinding.<MineActivitySettingAboutUsBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_about_us, null, false, component);
    }

    public static MineActivitySettingAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; a binding already stored on it is returned.
        return (MineActivitySettingAboutUsBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_about_us);
    }
}
