/*
 * Wraps the custom_home_service_overtime_pop layout. It exposes the layout's RecyclerView as
 * rvList and holds one bindable variable, a CommonClick handler. setClick is left to the subclass,
 * which stores the handler in mClick and requests a rebind that wires it to the clickable views,
 * and getClick reads the stored value back. The inflate overloads build the views and the binding
 * from the layout resource, and bind wraps an existing view tree. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for custom_home_service_overtime_pop.
 */
@SuppressWarnings("unchecked")
public abstract class CustomHomeServiceOvertimePopBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rvList;

  /**
   * Null until setClick runs. When it is null, the next rebind leaves the layout's clickable views
   * with no listener.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  protected CustomHomeServiceOvertimePopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Implementations must store the value in mClick, mark it dirty and request a rebind, because
   * the click wiring is applied only during a rebind.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    // Returns the last value passed to setClick, even before a rebind has applied it to the views.
    return mClick;
  }

  @NonNull
  public static CustomHomeServiceOvertimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomHomeServiceOvertimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomHomeServiceOvertimePopBinding>inflateInternal(inflater, R.layout.custom_home_service_overtime_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CustomHomeServiceOvertimePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomHomeServiceOvertimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<CustomHomeServiceOvertimePopBinding>inflateInternal(inflater, R.layout.custom_home_service_overtime_pop, null, false, component);
  }

  public static CustomHomeServiceOvertimePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomHomeServiceOvertimePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by this layout's resource id and cast to this binding type.
    return (CustomHomeServiceOvertimePopBinding)bind(component, view, R.layout.custom_home_service_overtime_pop);
  }
}
