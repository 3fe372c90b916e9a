/*
 * Declares three view handles for the tel_activity_tel_call_record layout: an empty-state
 * LinearLayout, a RecyclerView and a CommonRefreshLayout. It also declares one bindable
 * TitleCommonBean, whose setter the concrete subclass implements. Every static inflate and bind
 * overload delegates to ViewDataBinding with R.layout.tel_activity_tel_call_record, and the
 * shorter ones supply DataBindingUtil's default component.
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
 * Binding for tel_activity_tel_call_record.
 */
public abstract class TelActivityTelCallRecordBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from the subclass's bindings
   * array.
   */
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout;

  /**
   * Holds the last title given to setTitle; getTitle returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The views arrive already cast by the subclass, in the order layoutEmpty, recyclerView,
   * refreshLayout.
   */
  protected TelActivityTelCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutEmpty, android.support.v7.widget.RecyclerView recyclerView, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static TelActivityTelCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal; the shorter overloads supply the default
   * component instead.
   */
  @NonNull
  @Deprecated
  public static TelActivityTelCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelCallRecordBinding>inflateInternal(inflater, R.layout.tel_activity_tel_call_record, root, attachToRoot, component);
  }

  @NonNull
  public static TelActivityTelCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching the result.
   */
  @NonNull
  @Deprecated
  public static TelActivityTelCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelCallRecordBinding>inflateInternal(inflater, R.layout.tel_activity_tel_call_record, null, false, component);
  }

  public static TelActivityTelCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the view must be the root of a tel_activity_tel_call_record layout.
   */
  @Deprecated
  public static TelActivityTelCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityTelCallRecordBinding)bind(component, view, R.layout.tel_activity_tel_call_record);
  }
}
