/*
 * Abstract data-binding holder for the recharge_item_choose_money_edittext layout. It exposes the
 * layout's money EditText and one bindable selectable String item, and it has no click variable. A
 * concrete subclass implements setItem and applies the item to the view on rebind; getItem only
 * returns the stored reference. Every inflate and bind factory passes this layout's resource id to
 * ViewDataBinding and uses DataBindingUtil's default component when none is given.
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
 * Binding for recharge_item_choose_money_edittext.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeItemChooseMoneyEdittextBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass maps, so callers can read typed input from it
   * directly.
   */
  @NonNull
  public final android.widget.EditText etMoney;

  /**
   * Written by the subclass's setItem and read back by getItem and during binding.
   */
  @Bindable
  protected com.prinetra.app.common_work.bean.SelectBean<java.lang.String> mItem;

  /**
   * The local field count tells the base class how many observable fields to track; the subclass
   * shown passes 0.
   */
  protected RechargeItemChooseMoneyEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
  }

  public abstract void setItem(@Nullable com.prinetra.app.common_work.bean.SelectBean<java.lang.String> item);

  @Nullable
  public com.prinetra.app.common_work.bean.SelectBean<java.lang.String> getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static RechargeItemChooseMoneyEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit, possibly null, binding component.
   */
  @NonNull
  @Deprecated
  public static RechargeItemChooseMoneyEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeItemChooseMoneyEdittextBinding>inflateInternal(inflater, R.layout.recharge_item_choose_money_edittext, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static RechargeItemChooseMoneyEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeItemChooseMoneyEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeItemChooseMoneyEdittextBinding>inflateInternal(inflater, R.layout.recharge_item_choose_money_edittext, null, false, component);
  }

  /**
   * Wraps an already-inflated view; the layout id given below selects the binding created for it.
   */
  public static RechargeItemChooseMoneyEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeItemChooseMoneyEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeItemChooseMoneyEdittextBinding)bind(component, view, R.layout.recharge_item_choose_money_edittext);
  }
}
