/*
 * Declares the public side of the binding for the item_choose_pay_type layout: the logo view,
 * three bindable variables (a selectable pay-type item, a divider flag and a click handler) and
 * static factories. The factories inflate or bind the layout through ViewDataBinding, which
 * returns the concrete subclass. Setters are abstract so that subclass can mark its own dirty bits
 * and schedule a rebind, while the getters just return the stored fields.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.RechargePayTypeBean;
import com.prinetra.app.common_work.bean.SelectBean;

public abstract class ItemChoosePayTypeBinding extends ViewDataBinding {

  /**
   * Logo image found through the layout and fixed once in the constructor.
   */
  @NonNull
  public final ImageView ivLogo;

  /**
   * Pairs the pay-type bean with its selection state; null is accepted.
   */
  @Bindable
  protected SelectBean<RechargePayTypeBean> mItem;

  @Bindable
  protected Boolean mShowline;

  @Bindable
  protected CommonClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ItemChoosePayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  public abstract void setItem(@Nullable SelectBean<RechargePayTypeBean> item);

  @Nullable
  public SelectBean<RechargePayTypeBean> getItem() {
    return mItem;
  }

  public abstract void setShowline(@Nullable Boolean showline);

  @Nullable
  public Boolean getShowline() {
    return mShowline;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemChoosePayTypeBinding>inflateInternal(inflater, R.layout.item_choose_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params from the XML have nothing to apply to, and attaching
    // is left to the caller.
    return ViewDataBinding.<ItemChoosePayTypeBinding>inflateInternal(inflater, R.layout.item_choose_pay_type, null, false, component);
  }

  @NonNull
  public static ItemChoosePayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChoosePayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_choose_pay_type layout, since the cast relies on that.
    return (ItemChoosePayTypeBinding)bind(component, view, R.layout.item_choose_pay_type);
  }
}
