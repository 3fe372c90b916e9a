/*
 * Gives typed access to the share layout, which exposes three text views along with title and
 * click variables. The static inflate and bind methods name this layout resource and let the data
 * binding library build the concrete subclass, using DataBindingUtil's default component when none
 * is given. Callers supply the title and the click handler. The subclass pushes them into the
 * toolbar and the download-url view when bindings run, and any text in the three views has to be
 * set by callers through the exposed fields.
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
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * Share the app: the download code and link.
 */
public abstract class MineActivitySettingShareBinding extends ViewDataBinding {
    /**
     * Assigned once from the mapped slots. No binding writes their text, so callers fill them in
     * directly.
     */
    @NonNull
    public final TextView tvCodeTitle;
    @NonNull
    public final TextView tvDownloadUrl;
    @NonNull
    public final TextView tvVersionName;
    /**
     * Changed only by the abstract setters, and both stay null until they are set.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected CommonClick mClick;

    /**
     * The three text views come from slots 2 to 4 of the array that the subclass maps.
     */
    protected MineActivitySettingShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCodeTitle, TextView tvDownloadUrl, TextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCodeTitle = tvCodeTitle;
        this.tvDownloadUrl = tvDownloadUrl;
        this.tvVersionName = tvVersionName;
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Left abstract so the implementation can mark the click dirty and schedule a rebind that
     * reattaches the listener.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    /**
     * Delegates with the default component. With attachToRoot set to false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MineActivitySettingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the two-argument form, with the same layout resource.
        return ViewDataBinding.<MineActivitySettingShareBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_share, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivitySettingShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the tree is inflated with no parent.
        return ViewDataBinding.<MineActivitySettingShareBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_share, null, false, component);
    }

    /**
     * Binds an existing tree of this layout instead of inflating a new one.
     */
    public static MineActivitySettingShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivitySettingShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivitySettingShareBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_setting_share);
    }
}
