/*
 * Declares typed fields for the bus_activity_info layout: the content container, the empty-state
 * view, the refresh layout and the bus list, plus a bindable title. A concrete subclass supplies
 * setTitle and the binding work. The static inflate and bind overloads are the entry points, and
 * each reaches this layout id with either the default or a given binding component.
 */
package com.prinetra.campus.component_bus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_bus.R;

public abstract class BusActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvBusList;

  /**
   * Held in the base class so getTitle works for any subclass, and setTitle in the subclass writes
   * it.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * The subclass passes the four views once. The fields are final, so they never change after
   * construction.
   */
  protected BusActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, View layoutEmpty, CommonRefreshLayout layoutRefresh,
      RecyclerView rvBusList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.rvBusList = rvBusList;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static BusActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent and then delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BusActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bus_activity_info under root, attaching only if attachToRoot is true, and returns
    // the binding for the inflated root.
    return ViewDataBinding.<BusActivityInfoBinding>inflateInternal(inflater, R.layout.bus_activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static BusActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BusActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<BusActivityInfoBinding>inflateInternal(inflater, R.layout.bus_activity_info, null, false, component);
  }

  public static BusActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BusActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from bus_activity_info, or the cast to this binding type fails.
    return (BusActivityInfoBinding)bind(component, view, R.layout.bus_activity_info);
  }
}
