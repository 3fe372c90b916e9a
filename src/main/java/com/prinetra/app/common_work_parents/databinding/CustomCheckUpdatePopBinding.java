/*
 * Base binding for the custom_check_update_pop layout. It exposes three text views as final fields
 * and holds one bindable click handler. The Impl maps the layout and passes the three views up
 * through the constructor. setClick is abstract so the Impl can set a dirty bit and schedule a
 * rebind, while getClick only reads the stored handler. The static inflate and bind overloads fill
 * in DataBindingUtil's default component and end in ViewDataBinding's shared helper with this
 * layout's id.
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
 * Binding for custom_check_update_pop.
 */
@SuppressWarnings("unchecked")
public abstract class CustomCheckUpdatePopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNetworkStatus;

  @NonNull
  public final android.widget.TextView tvUpdateMsg;

  @NonNull
  public final android.widget.TextView tvVersionName;

  /**
   * Marked Bindable so the Impl's notifyPropertyChanged(BR.click) reaches observers of this
   * property; it is written only through setClick.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The Impl supplies these views from its mapped bindings array: slots 6, 5 and 4, in parameter
   * order.
   */
  protected CustomCheckUpdatePopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNetworkStatus, android.widget.TextView tvUpdateMsg, android.widget.TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvVersionName = tvVersionName;
  }

  /**
   * The Impl stores the handler, sets dirty bit 0x1 and requests a rebind that reattaches the
   * click listeners.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    // Null until setClick is called.
    return mClick;
  }

  @NonNull
  public static CustomCheckUpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckUpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view has no layout parameters from a parent.
    return ViewDataBinding.<CustomCheckUpdatePopBinding>inflateInternal(inflater, R.layout.custom_check_update_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCheckUpdatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckUpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<CustomCheckUpdatePopBinding>inflateInternal(inflater, R.layout.custom_check_update_pop, null, false, component);
  }

  public static CustomCheckUpdatePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCheckUpdatePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a custom_check_update_pop layout.
    return (CustomCheckUpdatePopBinding)bind(component, view, R.layout.custom_check_update_pop);
  }
}
