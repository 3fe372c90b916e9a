/*
 * Declares the record-details screen binding: an empty-state layout, a refresh layout and a
 * recycler view as fixed fields, plus one bindable topbar bean. setTopbar is left to a subclass,
 * while getTopbar returns the last stored bean without triggering a rebind. The static inflate and
 * bind methods create or attach a binding for the consumption_activity_record_details layout. The
 * overloads without a component go through DataBindingUtil's default component.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_consumption.R;

/**
 * Binding for consumption_activity_record_details.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionActivityRecordDetailsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the view references cannot change after
   * binding.
   */
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvData;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTopbar;

  protected ConsumptionActivityRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutEmpty, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  /**
   * Abstract, so a concrete subclass decides how the bean reaches the views.
   */
  public abstract void setTopbar(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean topbar);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTopbar() {
    return mTopbar;
  }

  @NonNull
  public static ConsumptionActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; inflateInternal inflates the layout with it
    // and returns the matching binding.
    return ViewDataBinding.<ConsumptionActivityRecordDetailsBinding>inflateInternal(inflater, R.layout.consumption_activity_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ConsumptionActivityRecordDetailsBinding>inflateInternal(inflater, R.layout.consumption_activity_record_details, null, false, component);
  }

  public static ConsumptionActivityRecordDetailsBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionActivityRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared lookup returns the generic binding type for this
    // layout id.
    return (ConsumptionActivityRecordDetailsBinding)bind(component, view, R.layout.consumption_activity_record_details);
  }
}
