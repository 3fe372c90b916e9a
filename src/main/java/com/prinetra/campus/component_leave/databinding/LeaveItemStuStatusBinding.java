/*
 * Typed handle for the leave_item_stu_status layout, exposing its single TextView stuStatus and no
 * bindable variables. The inflate and bind factories all resolve to that layout, and those without
 * a component argument use DataBindingUtil's default component.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.ViewDataBinding;

public abstract class LeaveItemStuStatusBinding extends ViewDataBinding {

    public final android.widget.TextView stuStatus;
  /**
   * The subclass passes in the mapped stuStatus view, which is stored once and never reassigned.
   */
  protected LeaveItemStuStatusBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView stuStatus
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stuStatus = stuStatus;
  }
  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  public static LeaveItemStuStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LeaveItemStuStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LeaveItemStuStatusBinding) ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_leave.R.layout.leave_item_stu_status, root, attachToRoot, bindingComponent);
  }
  public static LeaveItemStuStatusBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LeaveItemStuStatusBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (LeaveItemStuStatusBinding) ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_leave.R.layout.leave_item_stu_status, null, false, bindingComponent);
  }
  /**
   * Wraps a view that was already inflated from leave_item_stu_status.
   */
  public static LeaveItemStuStatusBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LeaveItemStuStatusBinding bind(android.view.View view, Object bindingComponent) {
    return (LeaveItemStuStatusBinding)bind(bindingComponent, view, com.prinetra.campus.component_leave.R.layout.leave_item_stu_status);
  }
}
