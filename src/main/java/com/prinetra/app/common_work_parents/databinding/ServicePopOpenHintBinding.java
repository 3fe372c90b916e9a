/*
 * Declares the binding for the service_pop_open_hint layout. It keeps references to a close icon,
 * a customer-service row, an OK text and two other text views. It also carries three bindable
 * values: a CommonClick handler, a Boolean needCustomerService flag and a hint string. Each value
 * is set through an abstract setter implemented by a subclass, while the getters return the last
 * stored value. Static inflate and bind methods create the binding from the layout or attach it to
 * an existing view, using DataBindingUtil's default component unless one is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;

@SuppressWarnings("unchecked")
public abstract class ServicePopOpenHintBinding extends ViewDataBinding {
  @Bindable
  protected CommonClick mClick;

  /**
   * A boxed Boolean, so besides true and false it holds null until the setter is called.
   */
  @Bindable
  protected Boolean mNeedCustomerService;

  @Bindable
  protected String mHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOpenHint;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the five views passed in by the subclass; the three bindable values stay null until
   * their setters run.
   */
  protected ServicePopOpenHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCustomerService, TextView tvOk, TextView tvOpenHint,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCustomerService = llCustomerService;
    this.tvOk = tvOk;
    this.tvOpenHint = tvOpenHint;
    this.tvPhone = tvPhone;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  public abstract void setNeedCustomerService(@Nullable Boolean needCustomerService);

  @Nullable
  public Boolean getNeedCustomerService() {
    return mNeedCustomerService;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ServicePopOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicePopOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a newly inflated service_pop_open_hint view; with attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<ServicePopOpenHintBinding>inflateInternal(inflater, R.layout.service_pop_open_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePopOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicePopOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<ServicePopOpenHintBinding>inflateInternal(inflater, R.layout.service_pop_open_hint, null, false, component);
  }

  /**
   * Attaches to a view already inflated from service_pop_open_hint.
   */
  public static ServicePopOpenHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePopOpenHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicePopOpenHintBinding)bind(component, view, R.layout.service_pop_open_hint);
  }
}
