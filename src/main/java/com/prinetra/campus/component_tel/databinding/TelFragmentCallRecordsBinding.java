/*
 * Declares the typed binding for the call-records layout. It exposes the tab layout and view pager
 * as public final fields and holds a single bindable toolbar title. The static inflate overloads
 * all call inflateInternal with tel_fragment_call_records. bind attaches to an already inflated
 * view. The overloads without a component pass DataBindingUtil's default component.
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
 * Binding for tel_fragment_call_records.
 */
public abstract class TelFragmentCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabRecords;

  @NonNull
  public final com.prinetra.app.common_util.view.HtCustomViewPager vpRecords;

  /**
   * The only bindable value. It is written by the subclass setter and read back unchanged by
   * getTitle.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The tab layout and view pager get no bound values and are only kept for direct use by callers.
   */
  protected TelFragmentCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.CommonTabLayout tabRecords, com.prinetra.app.common_util.view.HtCustomViewPager vpRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecords = tabRecords;
    this.vpRecords = vpRecords;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static TelFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the new root is also
    // added to it.
    return ViewDataBinding.<TelFragmentCallRecordsBinding>inflateInternal(inflater, R.layout.tel_fragment_call_records, root, attachToRoot, component);
  }

  @NonNull
  public static TelFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelFragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<TelFragmentCallRecordsBinding>inflateInternal(inflater, R.layout.tel_fragment_call_records, null, false, component);
  }

  public static TelFragmentCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelFragmentCallRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelFragmentCallRecordsBinding)bind(component, view, R.layout.tel_fragment_call_records);
  }
}
