/*
 * Binding for the recharge home layout. It keeps final references to the empty-state frame,
 * refresh layout, recharge list and red-point view, plus the bindable title and click variables.
 * The static inflate and bind methods create or attach an instance for that one layout through
 * ViewDataBinding. Subclasses supply the setters that store the variables and schedule view
 * updates.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.recharge.R;

@SuppressWarnings("unchecked")
public abstract class RechargeActivityRechargeHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutEmpty;

    @NonNull
    public final CommonRefreshLayout refreshlayout;

    @NonNull
    public final RecyclerView rvRechargeList;

    @NonNull
    public final View viewRedPoint;

    /**
     * Abstract. getTitle reads mTitle directly, so an implementing setter must store the value
     * there for the getter to return it.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    @Bindable
    @Nullable
    protected TitleCommonBean mTitle;

    /**
     * Abstract like setTitle. getClick returns mClick, so the setter must fill that field.
     */
    public abstract void setClick(@Nullable CommonClick click);

    @Nullable
    public CommonClick getClick() {
        return mClick;
    }

    @Bindable
    @Nullable
    protected CommonClick mClick;

    /**
     * The views arrive already located in the inflated tree. Because the fields are final, each
     * binding stays tied to that one tree for its lifetime.
     */
    protected RechargeActivityRechargeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutEmpty, CommonRefreshLayout refreshlayout, RecyclerView rvRechargeList, View viewRedPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.refreshlayout = refreshlayout;
        this.rvRechargeList = rvRechargeList;
        this.viewRedPoint = viewRedPoint;
    }

    /**
     * Passes the default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static RechargeActivityRechargeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeActivityRechargeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates recharge_activity_recharge_home and returns the binding typed
        // for that layout.
        return ViewDataBinding.<RechargeActivityRechargeHomeBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_home, root, attachToRoot, component);
    }

    @NonNull
    public static RechargeActivityRechargeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeActivityRechargeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RechargeActivityRechargeHomeBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_home, null, false, component);
    }

    /**
     * For a view that is already inflated, such as an activity's content.
     */
    public static RechargeActivityRechargeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeActivityRechargeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from recharge_activity_recharge_home.
        return (RechargeActivityRechargeHomeBinding)bind(component, view, R.layout.recharge_activity_recharge_home);
    }
}
