/*
 * Declares the abstract binding for the payment-history layout. It exposes an empty-state
 * container, a list and a refresh layout as public final fields, and it holds one bindable title
 * that the subclass writes. Static inflate overloads pass this layout id to inflateInternal, and
 * the bind overloads pass it to ViewDataBinding.bind, so callers receive the concrete binding for
 * the layout.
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
 * Binding for recharge_activity_recharge_payment_history.
 */
@SuppressWarnings("unchecked")
public abstract class RechargeActivityRechargePaymentHistoryBinding extends ViewDataBinding {
  /**
   * The binding never drives this container. Showing or hiding it is left to the caller.
   */
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * A custom refresh container that is held here only as a typed reference; the binding sets none
   * of its state.
   */
  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshlayout;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The view arguments must come from the same mapped array that was built for _root. The subclass
   * passes 0 for _localFieldCount, since it watches no observable fields.
   */
  protected RechargeActivityRechargePaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutEmpty, android.support.v7.widget.RecyclerView recyclerView, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
  }

  /**
   * The subclass stores the value, marks it dirty and forwards it to the included toolbar on the
   * next rebind.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static RechargeActivityRechargePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the views are added to root as well
    // as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityRechargePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the layout id to its binding class; the type argument only fixes
    // the static result type.
    return ViewDataBinding.<RechargeActivityRechargePaymentHistoryBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeActivityRechargePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActivityRechargePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied
    // until the caller attaches the view.
    return ViewDataBinding.<RechargeActivityRechargePaymentHistoryBinding>inflateInternal(inflater, R.layout.recharge_activity_recharge_payment_history, null, false, component);
  }

  public static RechargeActivityRechargePaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityRechargePaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects which binding class is
    // built.
    return (RechargeActivityRechargePaymentHistoryBinding)bind(component, view, R.layout.recharge_activity_recharge_payment_history);
  }
}
