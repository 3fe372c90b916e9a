/*
 * Exposes the pay-success layout's four views as final fields, plus two bindable variables, a
 * toolbar title and a click handler, whose setters the concrete subclass implements. Instances
 * come from the inflate and bind factories, which pass this layout's resource id to the data
 * binding runtime. The getters return the last value set, or null before any set.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_service_center.R;

/**
 * Binding for service_activity_open_service_pay_success.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceActivityOpenServicePaySuccessBinding extends ViewDataBinding {
  /**
   * The constructor sets this and the other view fields once, and none is ever reassigned.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBotton;

  /**
   * This binding sets no adapter or layout manager on the list, so screen code must supply both
   * before any rows appear.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvDetail;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvSuccessHint;

  /**
   * Both variables start null and change only through the subclass's setters; the getters return
   * them unchanged.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Stores the four views resolved by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ServiceActivityOpenServicePaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBotton, android.support.v7.widget.RecyclerView rvDetail, android.widget.TextView tvLook, android.widget.TextView tvSuccessHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBotton = rlBotton;
    this.rvDetail = rvDetail;
    this.tvLook = tvLook;
    this.tvSuccessHint = tvSuccessHint;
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

  /**
   * Uses the default component; root receives the inflated tree only when attachToRoot is true,
   * otherwise it just supplies layout parameters.
   */
  @NonNull
  public static ServiceActivityOpenServicePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityOpenServicePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id and returns the binding made for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<ServiceActivityOpenServicePaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_open_service_pay_success, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ServiceActivityOpenServicePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityOpenServicePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityOpenServicePaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_open_service_pay_success, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ServiceActivityOpenServicePaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityOpenServicePaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
    return (ServiceActivityOpenServicePaySuccessBinding)bind(component, view, R.layout.service_activity_open_service_pay_success);
  }
}
