/*
 * Binds the recharge_include_child_card layout to two values, a ChildBean item and a Double money
 * amount. Unlike the switch-child binding, it exposes no view fields to callers. The setters are
 * abstract and left to a subclass, and the getters return the stored fields. Static inflate and
 * bind methods create the binding or attach it to an existing view, using the default binding
 * component unless one is given.
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ChildBean;

@SuppressWarnings("unchecked")
public abstract class RechargeIncludeChildCardBinding extends ViewDataBinding {
  /**
   * The subclass reads this item's name, card status and card number for display.
   */
  @Bindable
  protected ChildBean mItem;

  /**
   * Boxed so it can be null; the subclass shows a null amount as 0.0.
   */
  @Bindable
  protected Double mMoney;

  /**
   * _localFieldCount is the number of fields the subclass observes; the shown subclass passes 0.
   */
  protected RechargeIncludeChildCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChildBean item);

  @Nullable
  public ChildBean getItem() {
    return mItem;
  }

  public abstract void setMoney(@Nullable Double money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  @NonNull
  public static RechargeIncludeChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeIncludeChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeIncludeChildCardBinding>inflateInternal(inflater, R.layout.recharge_include_child_card, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeIncludeChildCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeIncludeChildCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, for callers that add the view themselves.
    return ViewDataBinding.<RechargeIncludeChildCardBinding>inflateInternal(inflater, R.layout.recharge_include_child_card, null, false, component);
  }

  public static RechargeIncludeChildCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeIncludeChildCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from recharge_include_child_card.
    return (RechargeIncludeChildCardBinding)bind(component, view, R.layout.recharge_include_child_card);
  }
}
