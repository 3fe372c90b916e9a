/*
 * Typed view holder for the tel_tab_layout layout, exposing its CampusTabLayout. It declares no
 * bound variables, so callers use it only to reach that view. Instances come from the inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind on a view
 * that already holds this layout.
 */
package com.prinetra.campus.component_tel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_tel.R;

/**
 * Binding for tel_tab_layout.
 */
public abstract class TelTabLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor.
   */
  @NonNull
  public final com.prinetra.app.common_work.view.CampusTabLayout campusTablayout;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected TelTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinetra.app.common_work.view.CampusTabLayout campusTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campusTablayout = campusTablayout;
  }

  @NonNull
  public static TelTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params, and attachToRoot decides whether the inflated root is also added
    // to it.
    return ViewDataBinding.<TelTabLayoutBinding>inflateInternal(inflater, R.layout.tel_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TelTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<TelTabLayoutBinding>inflateInternal(inflater, R.layout.tel_tab_layout, null, false, component);
  }

  public static TelTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (TelTabLayoutBinding)bind(component, view, R.layout.tel_tab_layout);
  }
}
