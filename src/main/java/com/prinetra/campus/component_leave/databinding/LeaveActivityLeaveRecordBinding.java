/*
 * Base binding for the leave record layout. It holds three id-bearing views, a plain View, a
 * RecyclerView and a SmartRefreshLayout, along with the bindable title and click variables. The
 * static factories inflate the layout or bind an existing tree, and the data binding library
 * chooses the concrete subclass by layout id. Setting the variables is left abstract, while the
 * getters read the protected fields that the subclass writes.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_leave.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LeaveActivityLeaveRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * The binding sets no adapter or layout manager; the caller must attach both before rows can
   * appear.
   */
  @NonNull
  public final RecyclerView leaveRecordRv;

  /**
   * No refresh or load-more listener is set here, so the caller must attach any callbacks it
   * needs.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getTitle and written only by the subclass's setTitle; it stays null until set.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  @Bindable
  protected CommonClick mClick;

  protected LeaveActivityLeaveRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutEmpty, RecyclerView leaveRecordRv,
      SmartRefreshLayout refreshLayout) {
    // The view parameters must stay in the same order as the subclass passes them, or the fields
    // would hold the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.leaveRecordRv = leaveRecordRv;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, the root only supplies layout params, and the caller adds the
   * returned binding's root view itself.
   */
  @NonNull
  public static LeaveActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to binding adapters; null means no adapters are supplied through it.
    return ViewDataBinding.<LeaveActivityLeaveRecordBinding>inflateInternal(inflater, R.layout.leave_activity_leave_record, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaveActivityLeaveRecordBinding>inflateInternal(inflater, R.layout.leave_activity_leave_record, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from leave_activity_leave_record, since the library
   * looks up the binding class by the layout id passed below.
   */
  @NonNull
  public static LeaveActivityLeaveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LeaveActivityLeaveRecordBinding)bind(component, view, R.layout.leave_activity_leave_record);
  }
}
