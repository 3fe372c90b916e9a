/*
 * Declares the view handles of the tel_activity_tel_list layout, a RecyclerView and two TextViews.
 * It also declares two bindable variables, a CommonClick and a TitleCommonBean, whose setters the
 * concrete subclass implements. Instances come from the static inflate and bind factories, which
 * all delegate to ViewDataBinding with R.layout.tel_activity_tel_list.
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
 * Binding for tel_activity_tel_list.
 */
public abstract class TelActivityTelListBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor; the subclass attaches its click listener
   * to the two TextViews.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvTel;

  @NonNull
  public final android.widget.TextView tvCallRecord;

  @NonNull
  public final android.widget.TextView tvWangyiCall;

  /**
   * Holds the last click handler passed to setClick, or null; getClick returns it unchanged.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Holds the last title passed to setTitle, or null.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The views arrive cast by the subclass in the order rvTel, tvCallRecord, tvWangyiCall.
   */
  protected TelActivityTelListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvTel, android.widget.TextView tvCallRecord, android.widget.TextView tvWangyiCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTel = rvTel;
    this.tvCallRecord = tvCallRecord;
    this.tvWangyiCall = tvWangyiCall;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Shorthand for the four-argument form using DataBindingUtil's default component.
   */
  @NonNull
  public static TelActivityTelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelListBinding>inflateInternal(inflater, R.layout.tel_activity_tel_list, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and with no parent.
   */
  @NonNull
  public static TelActivityTelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelListBinding>inflateInternal(inflater, R.layout.tel_activity_tel_list, null, false, component);
  }

  public static TelActivityTelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id is fixed to tel_activity_tel_list, so the view must
   * come from that layout.
   */
  @Deprecated
  public static TelActivityTelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityTelListBinding)bind(component, view, R.layout.tel_activity_tel_list);
  }
}
