/*
 * Declares the typed handle for the leave-request form layout. It holds public final references to
 * the labels, value fields, rows, three type frames, reason editor and apply button, plus the
 * bindable title and click variables. Subclasses supply the views through the constructor and
 * implement the two setters. Callers get an instance through the inflate and bind factories, which
 * all resolve to leave_activity_leave_request; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;

public abstract class LeaveActivityLeaveRequestBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and cannot be reassigned; the fields are declared
     * in alphabetical order, not in layout order.
     */
    public final android.widget.TextView applyTv;
    public final android.widget.TextView beginLabel;
    public final android.widget.RelativeLayout beginLayout;
    public final android.widget.TextView beginTv;
    public final android.widget.TextView endLabel;
    public final android.widget.RelativeLayout endLayout;
    public final android.widget.TextView endTv;
    public final android.widget.TextView personLabel;
    public final android.widget.RelativeLayout personLayout;
    public final android.widget.TextView personTv;
    public final android.widget.EditText reasonEt;
    public final android.widget.TextView timeLabel;
    public final android.widget.RelativeLayout timeLayout;
    public final android.widget.TextView timeTv;
    public final android.widget.FrameLayout type1;
    public final android.widget.FrameLayout type2;
    public final android.widget.FrameLayout type3;
    public final android.widget.TextView typeLabel;
    public final android.widget.RelativeLayout typeLayout;
  // bindable
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }
  public abstract void setTitle(com.prinetra.app.common_work.viewbean.TitleCommonBean Title);
  public abstract void setClick(com.prinetra.app.common_util.databinding.CommonClick Click);
  /**
   * The nineteen views arrive in the same alphabetical order as the fields, so passing them in
   * another order would bind the wrong view to a field.
   */
  protected LeaveActivityLeaveRequestBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView applyTv
    , android.widget.TextView beginLabel
    , android.widget.RelativeLayout beginLayout
    , android.widget.TextView beginTv
    , android.widget.TextView endLabel
    , android.widget.RelativeLayout endLayout
    , android.widget.TextView endTv
    , android.widget.TextView personLabel
    , android.widget.RelativeLayout personLayout
    , android.widget.TextView personTv
    , android.widget.EditText reasonEt
    , android.widget.TextView timeLabel
    , android.widget.RelativeLayout timeLayout
    , android.widget.TextView timeTv
    , android.widget.FrameLayout type1
    , android.widget.FrameLayout type2
    , android.widget.FrameLayout type3
    , android.widget.TextView typeLabel
    , android.widget.RelativeLayout typeLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTv = applyTv;
    this.beginLabel = beginLabel;
    this.beginLayout = beginLayout;
    this.beginTv = beginTv;
    this.endLabel = endLabel;
    this.endLayout = endLayout;
    this.endTv = endTv;
    this.personLabel = personLabel;
    this.personLayout = personLayout;
    this.personTv = personTv;
    this.reasonEt = reasonEt;
    this.timeLabel = timeLabel;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typeLabel = typeLabel;
    this.typeLayout = typeLayout;
  }
  /**
   * Inflates the form with the default component; attachToRoot decides whether the new tree is
   * added to root.
   */
  public static LeaveActivityLeaveRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the result of inflateInternal to this type, using the component the caller supplies.
   */
  @Deprecated
  public static LeaveActivityLeaveRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LeaveActivityLeaveRequestBinding) ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_leave.R.layout.leave_activity_leave_request, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent and without attaching, through the overload below.
   */
  public static LeaveActivityLeaveRequestBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LeaveActivityLeaveRequestBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (LeaveActivityLeaveRequestBinding) ViewDataBinding.inflateInternal(inflater, com.prinetra.campus.component_leave.R.layout.leave_activity_leave_request, null, false, bindingComponent);
  }
  /**
   * Wraps an existing view tree inflated from leave_activity_leave_request, using the default
   * component.
   */
  public static LeaveActivityLeaveRequestBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LeaveActivityLeaveRequestBinding bind(android.view.View view, Object bindingComponent) {
    return (LeaveActivityLeaveRequestBinding)bind(bindingComponent, view, com.prinetra.campus.component_leave.R.layout.leave_activity_leave_request);
  }
}
