/*
 * Binding for the recharge pay dialog layout. It keeps final references to the pay-type chooser,
 * the pay row and three text views, plus bindable money, title and click variables. The static
 * inflate and bind methods create or attach an instance for that one layout through
 * ViewDataBinding. The subclass provides the setters that store each variable and schedule view
 * updates.
 */
package com.prinetra.campus.recharge.databinding;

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
import com.prinetra.app.common_work.view.PayChoosePayTypeLayout;
import com.prinetra.campus.recharge.R;

@SuppressWarnings("unchecked")
public abstract class RechargeActivityRechargePayDialogBinding extends ViewDataBinding {
    @NonNull
    public final PayChoosePayTypeLayout chooseTypeLayout;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRenminbi;

    /**
     * Takes the amount already as text. getMoney returns mMoney, which the implementing setter
     * must fill.
     */
    public abstract void setMoney(@Nullable String Money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    @Bindable
    @Nullable
    protected String mMoney;

    /**
     * The title here is a plain String, not the TitleCommonBean used by the home and pay
     * information bindings.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Bindable
    @Nullable
    protected String mTitle;

    /**
     * Abstract. getClick returns mClick, so the implementing setter must store the handler there.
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
     * binding stays tied to that one tree.
     */
    protected RechargeActivityRechargePayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PayChoosePayTypeLayout chooseTypeLayout, RelativeLayout rlPay, TextView tvPay, TextView tvPrice, TextView tvRenminbi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseTypeLayout = chooseTypeLayout;
        this.rlPay = rlPay;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvRenminbi = tvRenminbi;
    }

    /**
     * Passes the default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static RechargeActivityRechargePayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeActivityRechargePayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates recharge_activity_recharge_pay_dialog and returns the binding
        // typed for it.
        return ViewDataBinding.<RechargeActivityRechargePayDialogBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_pay_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RechargeActivityRechargePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeActivityRechargePayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RechargeActivityRechargePayDialogBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_pay_dialog, null, false, component);
    }

    /**
     * For a view already inflated from the pay dialog layout, using the default component.
     */
    public static RechargeActivityRechargePayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeActivityRechargePayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from recharge_activity_recharge_pay_dialog.
        return (RechargeActivityRechargePayDialogBinding)bind(component, view, R.layout.recharge_activity_recharge_pay_dialog);
    }
}
