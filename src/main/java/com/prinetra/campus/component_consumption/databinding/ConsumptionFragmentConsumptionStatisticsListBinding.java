/*
 * Declares the binding for the statistics-list fragment layout. It exposes one RecyclerView and
 * declares no bindable variables. Callers get an instance from inflate, which builds the layout
 * and its binding together, or from bind, for a view already inflated from this layout. The
 * overloads without a component argument pass the default binding component to the deprecated
 * ones, which hand this layout's id to ViewDataBinding.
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
 * Binding for consumption_fragment_consumption_statistics_list.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionFragmentConsumptionStatisticsListBinding extends ViewDataBinding {
  /**
   * Set once at construction from the subclass's slot 1. Callers attach their own adapter and
   * layout manager to it.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete subclass
   * passes 0.
   */
  protected ConsumptionFragmentConsumptionStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ConsumptionFragmentConsumptionStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentConsumptionStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionFragmentConsumptionStatisticsListBinding>inflateInternal(inflater, R.layout.consumption_fragment_consumption_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionFragmentConsumptionStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentConsumptionStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionFragmentConsumptionStatisticsListBinding>inflateInternal(inflater, R.layout.consumption_fragment_consumption_statistics_list, null, false, component);
  }

  public static ConsumptionFragmentConsumptionStatisticsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionFragmentConsumptionStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created, so the view must come from this layout.
    return (ConsumptionFragmentConsumptionStatisticsListBinding)bind(component, view, R.layout.consumption_fragment_consumption_statistics_list);
  }
}
