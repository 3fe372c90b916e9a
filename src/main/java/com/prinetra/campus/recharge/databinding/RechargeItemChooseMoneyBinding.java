/*
 * Abstract data-binding holder for the recharge_item_choose_money layout. It exposes the layout's
 * money TextView and stores two bindable variables: a click handler and a selectable item wrapping
 * a String. A concrete subclass implements the two setters and pushes the values onto the view
 * during a rebind. The getters only return what a setter last stored. Every static inflate and
 * bind factory passes this layout's resource id to ViewDataBinding and uses DataBindingUtil's
 * default component when none is given.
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
 * Binding for recharge_item_choose_money.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeItemChooseMoneyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the layout, so it is
   * never reassigned afterwards.
   */
  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * Written by the subclass's setClick and read back by getClick and during binding.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Selectable String item; its string becomes the text and its selected flag becomes the view's
   * selected state in the subclass.
   */
  @Bindable
  protected com.prinetra.app.common_work.bean.SelectBean<java.lang.String> mItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass shown passes 0.
   */
  protected RechargeItemChooseMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setItem(@Nullable com.prinetra.app.common_work.bean.SelectBean<java.lang.String> item);

  @Nullable
  public com.prinetra.app.common_work.bean.SelectBean<java.lang.String> getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RechargeItemChooseMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with a caller-chosen binding component, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static RechargeItemChooseMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeItemChooseMoneyBinding>inflateInternal(inflater, R.layout.recharge_item_choose_money, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static RechargeItemChooseMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeItemChooseMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeItemChooseMoneyBinding>inflateInternal(inflater, R.layout.recharge_item_choose_money, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the layout id passed below tells the library
   * which binding to create for it.
   */
  public static RechargeItemChooseMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeItemChooseMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeItemChooseMoneyBinding)bind(component, view, R.layout.recharge_item_choose_money);
  }
}
