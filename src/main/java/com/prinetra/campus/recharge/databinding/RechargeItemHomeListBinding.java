/*
 * Abstract data-binding holder for the recharge_item_home_list layout. It exposes four TextViews
 * for a fee's title, user, time and money, and holds a click handler and a RechargePaymentListBean
 * item. A concrete subclass implements both setters and writes the item's display strings into the
 * text views on rebind; the getters only return stored references. Every inflate and bind factory
 * passes this layout's resource id to ViewDataBinding and uses DataBindingUtil's default component
 * when none is given.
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
 * Binding for recharge_item_home_list.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeItemHomeListBinding extends ViewDataBinding {
  /**
   * Each of the four views is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvFeeMoney;

  @NonNull
  public final android.widget.TextView tvFeeTime;

  @NonNull
  public final android.widget.TextView tvFeeTitle;

  @NonNull
  public final android.widget.TextView tvFeeUser;

  /**
   * Click handler set through the subclass's setClick and read by getClick.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Payment list entry whose display strings fill the four text views in the subclass.
   */
  @Bindable
  protected com.prinetra.campus.recharge.bean.RechargePaymentListBean mItem;

  /**
   * Parameter order is money, time, title, user, so a subclass must pass its mapped views in
   * exactly this order or the fields get the wrong views.
   */
  protected RechargeItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFeeMoney, android.widget.TextView tvFeeTime, android.widget.TextView tvFeeTitle, android.widget.TextView tvFeeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeeMoney = tvFeeMoney;
    this.tvFeeTime = tvFeeTime;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeUser = tvFeeUser;
  }

  /**
   * Abstract because storing the value, marking it dirty and rebinding belong to the concrete
   * class.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setItem(@Nullable com.prinetra.campus.recharge.bean.RechargePaymentListBean item);

  @Nullable
  public com.prinetra.campus.recharge.bean.RechargePaymentListBean getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view joins root or only
   * takes its layout parameters.
   */
  @NonNull
  public static RechargeItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit, possibly null, binding component.
   */
  @NonNull
  @Deprecated
  public static RechargeItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeItemHomeListBinding>inflateInternal(inflater, R.layout.recharge_item_home_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static RechargeItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeItemHomeListBinding>inflateInternal(inflater, R.layout.recharge_item_home_list, null, false, component);
  }

  /**
   * Wraps an already-inflated view using this layout's id to pick the binding.
   */
  public static RechargeItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeItemHomeListBinding)bind(component, view, R.layout.recharge_item_home_list);
  }
}
