/*
 * Declares the binding for the day-statistics fragment layout. It exposes a FrameLayout, an
 * IconTabLayout and four TextViews, plus two bindable variables, bean and totalBean, whose setters
 * are abstract. Instances come from the static inflate and bind methods. The overloads without a
 * component pass the default binding component to their deprecated twins, which give
 * ViewDataBinding this layout's id so the matching concrete binding is built. The getters only
 * return stored fields; writing to the views is left to the concrete setters and their binding
 * pass.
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
 * Binding for consumption_fragment_consumption_day_statistics.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionFragmentConsumptionDayStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentView;

  @NonNull
  public final com.prinetra.campus.component_consumption.widget.IconTabLayout tablayout;

  @NonNull
  public final android.widget.TextView tvPeriod;

  @NonNull
  public final android.widget.TextView tvTotalCz;

  @NonNull
  public final android.widget.TextView tvTotalTimes;

  @NonNull
  public final android.widget.TextView tvTotalXf;

  /**
   * Written only by the concrete setBean. getBean returns the value last set, or null before any
   * call.
   */
  @Bindable
  protected com.prinetra.app.common_work.bean.CommonChooseBean mBean;

  /**
   * Source of the three total text views. It stays null until setTotalBean runs.
   */
  @Bindable
  protected com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean mTotalBean;

  /**
   * The views arrive in name order, not layout order. A subclass must cast each slot of its mapped
   * array into the matching parameter.
   */
  protected ConsumptionFragmentConsumptionDayStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentView, com.prinetra.campus.component_consumption.widget.IconTabLayout tablayout, android.widget.TextView tvPeriod, android.widget.TextView tvTotalCz, android.widget.TextView tvTotalTimes, android.widget.TextView tvTotalXf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.tablayout = tablayout;
    this.tvPeriod = tvPeriod;
    this.tvTotalCz = tvTotalCz;
    this.tvTotalTimes = tvTotalTimes;
    this.tvTotalXf = tvTotalXf;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; they do not touch the
   * views directly.
   */
  public abstract void setBean(@Nullable com.prinetra.app.common_work.bean.CommonChooseBean bean);

  @Nullable
  public com.prinetra.app.common_work.bean.CommonChooseBean getBean() {
    return mBean;
  }

  /**
   * Same contract as setBean, but with its own dirty bit, so both can be set before one frame.
   */
  public abstract void setTotalBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean totalBean);

  @Nullable
  public com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean getTotalBean() {
    return mTotalBean;
  }

  @NonNull
  public static ConsumptionFragmentConsumptionDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentConsumptionDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionFragmentConsumptionDayStatisticsBinding>inflateInternal(inflater, R.layout.consumption_fragment_consumption_day_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionFragmentConsumptionDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is the same as passing a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentConsumptionDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionFragmentConsumptionDayStatisticsBinding>inflateInternal(inflater, R.layout.consumption_fragment_consumption_day_statistics, null, false, component);
  }

  public static ConsumptionFragmentConsumptionDayStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionFragmentConsumptionDayStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the layout id decides which binding class is
    // created for it.
    return (ConsumptionFragmentConsumptionDayStatisticsBinding)bind(component, view, R.layout.consumption_fragment_consumption_day_statistics);
  }
}
