/*
 * Declares the binding surface for the item_date_month_selector layout: three bindable variables
 * (a month Date, a selected flag and a click handler) and static factories that inflate or bind
 * the layout. It holds no view fields, so callers reach the views only through the root. Setters
 * are abstract so the concrete subclass can mark its dirty state and schedule a rebind, while
 * getters return the stored values.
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

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

import java.util.Date;

public abstract class ItemDateMonthSelectorBinding extends ViewDataBinding {

  @Bindable
  protected Date mMonth;

  /**
   * Boxed, so it may be null.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected CommonClick mClick;

  protected ItemDateMonthSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, only the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonth(@Nullable Date month);

  @Nullable
  public Date getMonth() {
    return mMonth;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDateMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDateMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_date_month_selector under the given parent and returns its binding.
    return ViewDataBinding.<ItemDateMonthSelectorBinding>inflateInternal(inflater, R.layout.item_date_month_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateMonthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDateMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so attaching is left to the caller.
    return ViewDataBinding.<ItemDateMonthSelectorBinding>inflateInternal(inflater, R.layout.item_date_month_selector, null, false, component);
  }

  @NonNull
  public static ItemDateMonthSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDateMonthSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ItemDateMonthSelectorBinding)bind(component, view, R.layout.item_date_month_selector);
  }
}
