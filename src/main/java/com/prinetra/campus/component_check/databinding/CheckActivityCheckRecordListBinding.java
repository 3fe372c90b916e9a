/*
 * Declares the data binding type for the check_activity_check_record_list layout. It exposes the
 * tab bar and view pager as fields, keeps the title and click variables, and offers static inflate
 * and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id, then casts the result, so callers receive the concrete subclass made for
 * that layout. How the variables reach the views is left to that subclass.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.CampusTabLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_check.R;

public abstract class CheckActivityCheckRecordListBinding extends ViewDataBinding {
    @NonNull
    public final CampusTabLayout tabData;
    @NonNull
    public final ViewPager vpData;
    /**
     * Backing fields for the getters below; only the subclass setters assign them.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    @Bindable
    protected CommonClick mClick;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected CheckActivityCheckRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CampusTabLayout tabData, ViewPager vpData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabData = tabData;
        this.vpData = vpData;
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @NonNull
    public static CheckActivityCheckRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload taking an explicit component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckActivityCheckRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckActivityCheckRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_activity_check_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static CheckActivityCheckRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated unattached, the same as passing a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckActivityCheckRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckActivityCheckRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_activity_check_record_list, null, false, component);
    }

    public static CheckActivityCheckRecordListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckActivityCheckRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckActivityCheckRecordListBinding)bind(component, view, R.layout.check_activity_check_record_list);
    }
}
