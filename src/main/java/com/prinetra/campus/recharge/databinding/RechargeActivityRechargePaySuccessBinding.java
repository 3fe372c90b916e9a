/*
 * Declares the abstract binding for the pay-success layout. It holds four views as public final
 * fields and four bindable variables that only the subclass writes, through abstract setters. It
 * also gives static inflate and bind entry points. Each inflate overload ends in inflateInternal
 * with this layout id, and each bind overload ends in ViewDataBinding.bind, so callers get back
 * the concrete binding registered for the layout. The getters only return the stored fields;
 * pushing values into views happens in the subclass once its setters request a rebind.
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

import com.prinetra.campus.recharge.R;

/**
 * Binding for recharge_activity_recharge_pay_success.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeActivityRechargePaySuccessBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view array, so it is never reassigned afterwards.
   * The subclass attaches the click handler to this container.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBotton;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * Protected so that the subclass setter can store the new value before it marks its dirty bit.
   * getTitle reads this same field, so a getter reflects a set at once, even before the views are
   * redrawn.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The subclass compares this with "1" to pick between two label texts. Any other value, null
   * included, takes the second text.
   */
  @Bindable
  protected java.lang.String mFromSourse;

  @Bindable
  protected com.prinetra.campus.recharge.bean.RechargePaymentListBean mItem;

  /**
   * The view arguments must come from the same mapped array that was built for _root.
   * _localFieldCount is the number of observable local fields the base class tracks, and the
   * subclass passes 0.
   */
  protected RechargeActivityRechargePaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBotton, android.widget.TextView tvMoney, android.widget.TextView tvOrder, android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBotton = rlBotton;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvResult = tvResult;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setFromSourse(@Nullable java.lang.String fromSourse);

  @Nullable
  public java.lang.String getFromSourse() {
    return mFromSourse;
  }

  public abstract void setItem(@Nullable com.prinetra.campus.recharge.bean.RechargePaymentListBean item);

  @Nullable
  public com.prinetra.campus.recharge.bean.RechargePaymentListBean getItem() {
    return mItem;
  }

  @NonNull
  public static RechargeActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated views are added
    // to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout id to its concrete binding class; the explicit type
    // argument only fixes the static type of the result.
    return ViewDataBinding.<RechargeActivityRechargePaySuccessBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityRechargePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater does not apply the layout_ parameters of
    // the layout's root element until the caller adds the view to a parent.
    return ViewDataBinding.<RechargeActivityRechargePaySuccessBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_pay_success, null, false, component);
  }

  public static RechargeActivityRechargePaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityRechargePaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The layout id decides which binding class is built,
    // and the cast narrows that result to this type.
    return (RechargeActivityRechargePaySuccessBinding)bind(component, view, R.layout.recharge_activity_recharge_pay_success);
  }
}
