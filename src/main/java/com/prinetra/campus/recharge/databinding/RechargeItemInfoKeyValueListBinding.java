/*
 * Abstract data-binding holder for the recharge_item_info_key_value_list layout. It exposes a key
 * TextView and a value TextView and holds a click handler and a KeyValueBean item. A concrete
 * subclass implements both setters and writes the key and value strings into the views on rebind;
 * the getters only return stored references. Every inflate and bind factory passes this layout's
 * resource id to ViewDataBinding and uses DataBindingUtil's default component when none is given.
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
 * Binding for recharge_item_info_key_value_list.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeItemInfoKeyValueListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; shows the item's key in the subclass.
   */
  @NonNull
  public final android.widget.TextView tvKey;

  /**
   * Shows the item's value and, in the subclass, is the only view given the click listener.
   */
  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Click handler stored by the subclass's setClick and returned by getClick.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Key/value pair supplying both texts.
   */
  @Bindable
  protected com.prinetra.app.common_work.bean.KeyValueBean mItem;

  /**
   * Parameter order is key then value; a subclass must pass its mapped views in that order.
   */
  protected RechargeItemInfoKeyValueListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKey, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setItem(@Nullable com.prinetra.app.common_work.bean.KeyValueBean item);

  @Nullable
  public com.prinetra.app.common_work.bean.KeyValueBean getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view joins root or only
   * takes its layout parameters.
   */
  @NonNull
  public static RechargeItemInfoKeyValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit, possibly null, binding component.
   */
  @NonNull
  @Deprecated
  public static RechargeItemInfoKeyValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeItemInfoKeyValueListBinding>inflateInternal(inflater, R.layout.recharge_item_info_key_value_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static RechargeItemInfoKeyValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeItemInfoKeyValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeItemInfoKeyValueListBinding>inflateInternal(inflater, R.layout.recharge_item_info_key_value_list, null, false, component);
  }

  /**
   * Wraps an already-inflated view, using this layout's id to choose the binding.
   */
  public static RechargeItemInfoKeyValueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeItemInfoKeyValueListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeItemInfoKeyValueListBinding)bind(component, view, R.layout.recharge_item_info_key_value_list);
  }
}
