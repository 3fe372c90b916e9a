/*
 * Declares the typed view for the customer service screen: its two clickable rows and the phone
 * text view, plus three bindable values (the toolbar title and one click handler per row). The
 * setters are abstract; the subclass that does the work stores each value and schedules the view
 * update. The static inflate and bind methods are the only ways to get an instance. Each one
 * resolves to the layout mine_activity_customer_services, using the default binding component
 * unless one is passed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

/**
 * The customer service screen: the service number row (call) and the online service row (qq).
 */
public abstract class MineActivityCustomerServicesBinding extends ViewDataBinding {
    /**
     * The views are found once, when the binding is made, and stay fixed for its lifetime.
     */
    @NonNull
    public final RelativeLayout rlServiceCall;
    @NonNull
    public final RelativeLayout rlServiceQq;
    @NonNull
    public final TextView tvCustomerPhone;
    /**
     * Stored by setTitle and handed on to the included toolbar when bindings run.
     */
    @Bindable
    protected TitleCommonBean mTitle;
    /**
     * Handler for the service number row; null leaves that row without a click listener.
     */
    @Bindable
    protected CommonClick mCall;
    /**
     * Handler for the online service row; it works the same way as mCall.
     */
    @Bindable
    protected CommonClick mQq;

    /**
     * Receives views already found by the subclass, and only keeps references to them.
     */
    protected MineActivityCustomerServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlServiceCall, RelativeLayout rlServiceQq, TextView tvCustomerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlServiceCall = rlServiceCall;
        this.rlServiceQq = rlServiceQq;
        this.tvCustomerPhone = tvCustomerPhone;
    }

    /**
     * Setting a value schedules a rebind rather than touching views at once.
     */
    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    public abstract void setCall(@Nullable CommonClick call);

    @Nullable
    public CommonClick getCall() {
        return mCall;
    }

    public abstract void setQq(@Nullable CommonClick qq);

    @Nullable
    public CommonClick getQq() {
        return mQq;
    }

    /**
     * Inflates the layout as a child of root; attachToRoot decides whether it is added there
     * straight away.
     */
    @NonNull
    public static MineActivityCustomerServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static MineActivityCustomerServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityCustomerServicesBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_customer_services, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, for use as an activity's content view.
     */
    @NonNull
    public static MineActivityCustomerServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityCustomerServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineActivityCustomerServicesBinding>inflateInternal(inflater, com.prinetra.campus.component_mine.R.layout.mine_activity_customer_services, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout; a view from another layout will not
     * map to this class.
     */
    public static MineActivityCustomerServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because bind looks up the binding for this layout id.
     */
    @Deprecated
    public static MineActivityCustomerServicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineActivityCustomerServicesBinding)bind(component, view, com.prinetra.campus.component_mine.R.layout.mine_activity_customer_services);
    }
}
