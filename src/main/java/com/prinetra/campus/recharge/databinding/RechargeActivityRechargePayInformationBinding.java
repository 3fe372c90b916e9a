/*
 * Binding for the recharge pay information layout. It keeps final references to the money chooser,
 * pay-type chooser, pay row and three text views. It also declares five bindable variables: title,
 * click, a ChildBean item, ownMoney and money. Each variable pairs an abstract setter with a
 * getter that reads its protected field. The static inflate and bind methods create or attach an
 * instance for that one layout through ViewDataBinding.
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
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.widget.RechargePayChooseMoneyLayout;

@SuppressWarnings("unchecked")
public abstract class RechargeActivityRechargePayInformationBinding extends ViewDataBinding {
    @NonNull
    public final RechargePayChooseMoneyLayout chooseMoneyLayout;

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
     * Abstract. getTitle returns mTitle, so the implementing setter must store the value there for
     * the getter to see it.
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
     * Abstract. getClick returns mClick, which the implementing setter must fill.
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
     * item is a ChildBean, the same type RechargeHomeComponent sends as data in its VIP check.
     */
    public abstract void setItem(@Nullable ChildBean item);

    @Nullable
    public ChildBean getItem() {
        return mItem;
    }

    @Bindable
    @Nullable
    protected ChildBean mItem;

    /**
     * A boxed Double, so null is distinct from 0.0. Unboxing a null getOwnMoney() result to double
     * would throw NullPointerException.
     */
    public abstract void setOwnMoney(@Nullable Double OwnMoney);

    @Nullable
    public Double getOwnMoney() {
        return mOwnMoney;
    }

    @Bindable
    @Nullable
    protected Double mOwnMoney;

    /**
     * A boxed Integer, unlike the pay dialog's String money, so showing it as text needs a
     * conversion. Unboxing null to int would throw NullPointerException.
     */
    public abstract void setMoney(@Nullable Integer Money);

    @Nullable
    public Integer getMoney() {
        return mMoney;
    }

    @Bindable
    @Nullable
    protected Integer mMoney;

    /**
     * The views arrive already located in the inflated tree. Because the fields are final, each
     * binding stays tied to that one tree.
     */
    protected RechargeActivityRechargePayInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, RechargePayChooseMoneyLayout chooseMoneyLayout, PayChoosePayTypeLayout chooseTypeLayout, RelativeLayout rlPay, TextView tvPay, TextView tvPrice, TextView tvRenminbi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseMoneyLayout = chooseMoneyLayout;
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
    public static RechargeActivityRechargePayInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeActivityRechargePayInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates recharge_activity_recharge_pay_information and returns the
        // binding typed for it.
        return ViewDataBinding.<RechargeActivityRechargePayInformationBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_pay_information, root, attachToRoot, component);
    }

    @NonNull
    public static RechargeActivityRechargePayInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeActivityRechargePayInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RechargeActivityRechargePayInformationBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_pay_information, null, false, component);
    }

    /**
     * For a view already inflated from the pay information layout, using the default component.
     */
    public static RechargeActivityRechargePayInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeActivityRechargePayInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from recharge_activity_recharge_pay_information.
        return (RechargeActivityRechargePayInformationBinding)bind(component, view, R.layout.recharge_activity_recharge_pay_information);
    }
}
