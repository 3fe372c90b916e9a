/*
 * Declares the views and variables of the message detail screen, along with the factories that
 * create or attach its binding. The constructor sets the five view fields once, from views the
 * subclass has already mapped. Title and leaveCheckBean are read through getters here, while their
 * setters, which also schedule a rebind, are in the subclass. The inflate and bind overloads
 * without a component pass the library's default component to the overloads that take one.
 */
package com.prinetra.campus.component_message.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_message.R;

/**
 * Binding for message_activity_message_detail.
 */
@SuppressWarnings("unchecked")
public abstract class MessageActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.AppBarLayout layoutAppbar;

  @NonNull
  public final android.widget.LinearLayout layoutControlStatus;

  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  @Bindable
  protected com.prinetra.app.common_work_parents.bean.LeaveCheckBean mLeaveCheckBean;

  /**
   * _localFieldCount tells the base class how many observable fields it watches; the subclass
   * passes 0.
   */
  protected MessageActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.AppBarLayout layoutAppbar, android.widget.LinearLayout layoutControlStatus, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView rvData, android.widget.LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppbar = layoutAppbar;
    this.layoutControlStatus = layoutControlStatus;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.layoutEmpty = layoutEmpty;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Also implemented by the subclass; a null bean hides the leave-check line on the next bind.
   */
  public abstract void setLeaveCheckBean(@Nullable com.prinetra.app.common_work_parents.bean.LeaveCheckBean leaveCheckBean);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.LeaveCheckBean getLeaveCheckBean() {
    return mLeaveCheckBean;
  }

  @NonNull
  public static MessageActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<MessageActivityMessageDetailBinding>inflateInternal(inflater, R.layout.message_activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and no parent layout parameters
    // apply.
    return ViewDataBinding.<MessageActivityMessageDetailBinding>inflateInternal(inflater, R.layout.message_activity_message_detail, null, false, component);
  }

  public static MessageActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id tells the library which
    // binding class to create.
    return (MessageActivityMessageDetailBinding)bind(component, view, R.layout.message_activity_message_detail);
  }
}
