/*
 * Declares the binding surface for the item_date_calendar_selector layout: the day-number
 * TextView, a DayBean variable describing one day cell, a click handler and static factories that
 * inflate or bind the layout. Setters are abstract so the concrete subclass can flag its own dirty
 * state and schedule a rebind, while getters return the stored fields unchanged.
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
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.view.dateselector.DayBean;

public abstract class ItemDateCalendarSelectorBinding extends ViewDataBinding {

  /**
   * Day-of-month text view, found through the layout and fixed in the constructor.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Holds the day and its display status, and the subclass reads both when binding.
   */
  @Bindable
  protected DayBean mBean;

  @Bindable
  protected CommonClick mClick;

  protected ItemDateCalendarSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDay) {
    // The concrete subclass passes 0 local fields, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  public abstract void setBean(@Nullable DayBean bean);

  @Nullable
  public DayBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDateCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDateCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_date_calendar_selector and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemDateCalendarSelectorBinding>inflateInternal(inflater, R.layout.item_date_calendar_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDateCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller places the view, and no parent's
    // layout params are applied.
    return ViewDataBinding.<ItemDateCalendarSelectorBinding>inflateInternal(inflater, R.layout.item_date_calendar_selector, null, false, component);
  }

  @NonNull
  public static ItemDateCalendarSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDateCalendarSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout, since the cast assumes it.
    return (ItemDateCalendarSelectorBinding)bind(component, view, R.layout.item_date_calendar_selector);
  }
}
