/*
 * Declares the statistics screen binding: a tab layout and a view pager as fixed view fields, plus
 * one bindable toolbar title. A subclass implements setTitle, and getTitle returns whatever was
 * last stored. The static inflate and bind methods create or attach a binding for the
 * consumption_activity_consumption_statistics layout. The overloads without a component pass
 * DataBindingUtil's default component on.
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
 * Binding for consumption_activity_consumption_statistics.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionActivityConsumptionStatisticsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; nothing in the binding puts data into the tab layout or
   * pager.
   */
  @NonNull
  public final com.prinetra.app.common_work.view.CampusTabLayout campusTablayout;

  @NonNull
  public final android.support.v4.view.ViewPager viewpager;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, as it observes no
   * fields.
   */
  protected ConsumptionActivityConsumptionStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinetra.app.common_work.view.CampusTabLayout campusTablayout, android.support.v4.view.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campusTablayout = campusTablayout;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the subclass decides how the title reaches the included toolbar.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ConsumptionActivityConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionActivityConsumptionStatisticsBinding>inflateInternal(inflater, R.layout.consumption_activity_consumption_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionActivityConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ConsumptionActivityConsumptionStatisticsBinding>inflateInternal(inflater, R.layout.consumption_activity_consumption_statistics, null, false, component);
  }

  public static ConsumptionActivityConsumptionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionActivityConsumptionStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, looked up by this layout's id and narrowed
    // by the cast.
    return (ConsumptionActivityConsumptionStatisticsBinding)bind(component, view, R.layout.consumption_activity_consumption_statistics);
  }
}
