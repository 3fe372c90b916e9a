/*
 * Declares the data binding for the service_item_child row. It holds the row's tick image and name
 * text views plus two bindable variables, a ChildBean and a CommonClick, which a concrete subclass
 * stores and pushes into the views. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with the service_item_child layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The getters only return what the subclass
 * setters last stored.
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
 * Binding for service_item_child. One child of the same school with its tick; the whole row toggles it.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceItemChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ChildBean mBean;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The subclass looks up the views before this runs; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ServiceItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the bean in mBean and schedule a rebind; null is allowed.
   */
  public abstract void setBean(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean bean);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ChildBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ServiceItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row gets root's layout params but is not added to root, as a
    // list adapter needs.
    return ViewDataBinding.<ServiceItemChildBinding>inflateInternal(inflater, R.layout.service_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without a parent's layout params.
    return ViewDataBinding.<ServiceItemChildBinding>inflateInternal(inflater, R.layout.service_item_child, null, false, component);
  }

  public static ServiceItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated service_item_child; the cast assumes the mapper
    // returned this binding type for that layout id.
    return (ServiceItemChildBinding)bind(component, view, R.layout.service_item_child);
  }
}
