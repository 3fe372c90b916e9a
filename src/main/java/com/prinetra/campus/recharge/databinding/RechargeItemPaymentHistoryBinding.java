/*
 * Abstract data-binding holder for the recharge_item_payment_history layout. It exposes a
 * RecyclerView for detail rows and two TextViews for a record's title and amount, and it holds a
 * click handler and a RechargePaymentRecordBean item. Subclasses implement the two setters that
 * store these variables and apply them on rebind, while the getters only return the stored
 * references. Every inflate and bind factory passes this layout's resource id to ViewDataBinding
 * and uses DataBindingUtil's default component when none is given.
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
 * Binding for recharge_item_payment_history.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeItemPaymentHistoryBinding extends ViewDataBinding {
  /**
   * Nested list inside each history row; no binding method here sets its adapter or layout
   * manager, so callers configure it through this field.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvInfo;

  /**
   * Amount view, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvHistoryMoney;

  /**
   * Title view, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvHistoryTitle;

  /**
   * Click handler stored by a subclass's setClick and returned by getClick.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Payment record shown by this row; only a subclass decides which of its fields reach which
   * view.
   */
  @Bindable
  protected com.prinetra.campus.recharge.bean.RechargePaymentRecordBean mItem;

  /**
   * Parameter order is list, money, title; a subclass must pass its mapped views in this order or
   * the fields receive the wrong views.
   */
  protected RechargeItemPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvInfo, android.widget.TextView tvHistoryMoney, android.widget.TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfo = rvInfo;
    this.tvHistoryMoney = tvHistoryMoney;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  /**
   * Abstract so that storing the value, marking it dirty and rebinding stay with the concrete
   * binding.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setItem(@Nullable com.prinetra.campus.recharge.bean.RechargePaymentRecordBean item);

  @Nullable
  public com.prinetra.campus.recharge.bean.RechargePaymentRecordBean getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static RechargeItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit, possibly null, binding component.
   */
  @NonNull
  @Deprecated
  public static RechargeItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.recharge_item_payment_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static RechargeItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.recharge_item_payment_history, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static RechargeItemPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on tells the library which binding to create for the given view.
   */
  @Deprecated
  public static RechargeItemPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeItemPaymentHistoryBinding)bind(component, view, R.layout.recharge_item_payment_history);
  }
}
