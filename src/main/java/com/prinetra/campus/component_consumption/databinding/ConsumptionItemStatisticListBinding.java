/*
 * Declares the binding for one row of the statistics list: three TextViews plus the bindable
 * variables bean and click. The setters are abstract, so a concrete subclass decides how the
 * values reach the views. The getters return the value last stored, or null before any set.
 * Instances come from inflate, which creates the row and its binding together, or from bind, which
 * wraps a view already inflated from this layout. The component-free overloads pass the default
 * binding component to the deprecated overloads.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_consumption.R;

/**
 * Binding for consumption_item_statistic_list.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionItemStatisticListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatCz;

  @NonNull
  public final android.widget.TextView tvStatTime;

  @NonNull
  public final android.widget.TextView tvStatXf;

  /**
   * Row data stored by the concrete setBean and returned unchanged by getBean.
   */
  @Bindable
  protected com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean mBean;

  /**
   * The stored handler. getClick returns it unchanged, and nothing in this class attaches it to a
   * view.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The views arrive in name order: tvStatCz, tvStatTime, tvStatXf. The subclass must cast its
   * slots to match.
   */
  protected ConsumptionItemStatisticListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvStatCz, android.widget.TextView tvStatTime, android.widget.TextView tvStatXf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatCz = tvStatCz;
    this.tvStatTime = tvStatTime;
    this.tvStatXf = tvStatXf;
  }

  /**
   * The implementation decides when and how the row's texts are refreshed from this value.
   */
  public abstract void setBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean bean);

  @Nullable
  public com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ConsumptionItemStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionItemStatisticListBinding>inflateInternal(inflater, R.layout.consumption_item_statistic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionItemStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller adds the root where it is needed.
    return ViewDataBinding.<ConsumptionItemStatisticListBinding>inflateInternal(inflater, R.layout.consumption_item_statistic_list, null, false, component);
  }

  public static ConsumptionItemStatisticListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionItemStatisticListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must come from
    // consumption_item_statistic_list.
    return (ConsumptionItemStatisticListBinding)bind(component, view, R.layout.consumption_item_statistic_list);
  }
}
