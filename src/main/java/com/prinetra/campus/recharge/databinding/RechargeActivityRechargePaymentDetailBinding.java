/*
 * Declares the abstract binding for the payment-detail layout. It exposes five views as public
 * final fields and stores five bindable variables that the subclass writes through abstract
 * setters. Static inflate overloads pass this layout id to inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind, so the concrete binding for the layout is what callers receive.
 * The getters only return the stored fields, and the subclass moves values into views when it
 * rebinds.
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
 * Binding for recharge_activity_recharge_payment_detail.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeActivityRechargePaymentDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The subclass attaches the click handler to it and toggles
   * its visibility from the isPay variable.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBotton;

  /**
   * Only its tag is cleared by the subclass. No variable drives either list, so the caller fills
   * them itself.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvNormalInfo;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvPay;

  @NonNull
  public final android.widget.TextView tvDetailMoney;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * A boxed Boolean, so it may be null. The subclass checks only for Boolean.TRUE, which means
   * null behaves like false.
   */
  @Bindable
  protected java.lang.Boolean mIsPay;

  /**
   * Shown as text as it stands, with no formatting. Null clears the text.
   */
  @Bindable
  protected java.lang.String mMoney;

  @Bindable
  protected java.lang.String mTitle2;

  /**
   * The view arguments must come from the same mapped array that was built for _root.
   * _localFieldCount counts the observable fields the base tracks, and the subclass passes 0.
   */
  protected RechargeActivityRechargePaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBotton, android.support.v7.widget.RecyclerView rvNormalInfo, android.support.v7.widget.RecyclerView rvPay, android.widget.TextView tvDetailMoney, android.widget.TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBotton = rlBotton;
    this.rvNormalInfo = rvNormalInfo;
    this.rvPay = rvPay;
    this.tvDetailMoney = tvDetailMoney;
    this.tvTitle2 = tvTitle2;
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

  public abstract void setIsPay(@Nullable java.lang.Boolean isPay);

  @Nullable
  public java.lang.Boolean getIsPay() {
    return mIsPay;
  }

  public abstract void setMoney(@Nullable java.lang.String money);

  @Nullable
  public java.lang.String getMoney() {
    return mMoney;
  }

  public abstract void setTitle2(@Nullable java.lang.String title2);

  @Nullable
  public java.lang.String getTitle2() {
    return mTitle2;
  }

  @NonNull
  public static RechargeActivityRechargePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the result is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityRechargePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal maps the layout id to its concrete binding class; the type argument only
    // fixes the static result type.
    return ViewDataBinding.<RechargeActivityRechargePaymentDetailBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeActivityRechargePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityRechargePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater leaves the layout_ attributes of the layout's root element
    // unapplied until the caller adds the view to a parent.
    return ViewDataBinding.<RechargeActivityRechargePaymentDetailBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_payment_detail, null, false, component);
  }

  public static RechargeActivityRechargePaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityRechargePaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The layout id selects the binding class, and the cast
    // narrows that result to this type.
    return (RechargeActivityRechargePaymentDetailBinding)bind(component, view, R.layout.recharge_activity_recharge_payment_detail);
  }
}
