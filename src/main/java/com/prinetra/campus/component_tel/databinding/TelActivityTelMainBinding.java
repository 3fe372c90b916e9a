/*
 * Declares the two view handles of the tel_activity_tel_main layout, a CommonTabLayout and an
 * HtCustomViewPager, and no bindable variables. The static inflate and bind overloads all delegate
 * to ViewDataBinding with R.layout.tel_activity_tel_main. The binding's only job is to expose
 * these two views.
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
 * Binding for tel_activity_tel_main.
 */
public abstract class TelActivityTelMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from bindings slot 2 of the subclass.
   */
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  /**
   * Set once in the constructor from bindings slot 1.
   */
  @NonNull
  public final com.prinetra.app.common_util.view.HtCustomViewPager vpMain;

  /**
   * The parameter order is tabLayout then vpMain, the reverse of their slot numbers in the
   * subclass.
   */
  protected TelActivityTelMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.CommonTabLayout tabLayout, com.prinetra.app.common_util.view.HtCustomViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpMain = vpMain;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static TelActivityTelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelMainBinding>inflateInternal(inflater, R.layout.tel_activity_tel_main, root, attachToRoot, component);
  }

  @NonNull
  public static TelActivityTelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static TelActivityTelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelMainBinding>inflateInternal(inflater, R.layout.tel_activity_tel_main, null, false, component);
  }

  public static TelActivityTelMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the view must be the root of a tel_activity_tel_main layout.
   */
  @Deprecated
  public static TelActivityTelMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityTelMainBinding)bind(component, view, R.layout.tel_activity_tel_main);
  }
}
