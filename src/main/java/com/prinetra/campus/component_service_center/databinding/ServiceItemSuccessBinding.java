/*
 * Declares the data binding for the service_item_success layout. It exposes no views, only two
 * bindable variables, a KeyValueBean and a CommonClick, which a concrete subclass stores and
 * binds. The inflate and bind factories all resolve to ViewDataBinding's inflateInternal or bind
 * with the service_item_success layout id, and the short overloads pass DataBindingUtil's default
 * component. The getters return whatever the subclass setters last stored.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_service_center.R;

/**
 * Binding for service_item_success.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceItemSuccessBinding extends ViewDataBinding {
  @Bindable
  protected com.prinetra.app.common_work.bean.KeyValueBean mBean;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Takes no view references, so callers reach the layout only through the bindable variables.
   */
  protected ServiceItemSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean in mBean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable com.prinetra.app.common_work.bean.KeyValueBean bean);

  @Nullable
  public com.prinetra.app.common_work.bean.KeyValueBean getBean() {
    return mBean;
  }

  /**
   * Implementations store the click handler in mClick and schedule a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ServiceItemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for its layout
    // params.
    return ViewDataBinding.<ServiceItemSuccessBinding>inflateInternal(inflater, R.layout.service_item_success, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the layout unattached.
    return ViewDataBinding.<ServiceItemSuccessBinding>inflateInternal(inflater, R.layout.service_item_success, null, false, component);
  }

  public static ServiceItemSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper maps this layout id to a ServiceItemSuccessBinding.
    return (ServiceItemSuccessBinding)bind(component, view, R.layout.service_item_success);
  }
}
