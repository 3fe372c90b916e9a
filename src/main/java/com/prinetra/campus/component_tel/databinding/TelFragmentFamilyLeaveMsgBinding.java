/*
 * Declares the typed binding for the family leave-message layout. It exposes the tab layout and
 * view pager as public final fields, and the toolbar title is its only bindable value. The inflate
 * overloads all resolve to inflateInternal with tel_fragment_family_leave_msg. bind attaches to a
 * view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component.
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
 * Binding for tel_fragment_family_leave_msg.
 */
public abstract class TelFragmentFamilyLeaveMsgBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabMsg;

  @NonNull
  public final com.prinetra.app.common_util.view.HtCustomViewPager vpMsg;

  /**
   * Set only through the abstract setTitle in the subclass. It stays null until that runs.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Receives the two views already cast from their slots and keeps them in final fields.
   */
  protected TelFragmentFamilyLeaveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.CommonTabLayout tabMsg, com.prinetra.app.common_util.view.HtCustomViewPager vpMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMsg = tabMsg;
    this.vpMsg = vpMsg;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static TelFragmentFamilyLeaveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelFragmentFamilyLeaveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent lends layout params but does not receive the new view.
    return ViewDataBinding.<TelFragmentFamilyLeaveMsgBinding>inflateInternal(inflater, R.layout.tel_fragment_family_leave_msg, root, attachToRoot, component);
  }

  @NonNull
  public static TelFragmentFamilyLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelFragmentFamilyLeaveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<TelFragmentFamilyLeaveMsgBinding>inflateInternal(inflater, R.layout.tel_fragment_family_leave_msg, null, false, component);
  }

  public static TelFragmentFamilyLeaveMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelFragmentFamilyLeaveMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelFragmentFamilyLeaveMsgBinding)bind(component, view, R.layout.tel_fragment_family_leave_msg);
  }
}
