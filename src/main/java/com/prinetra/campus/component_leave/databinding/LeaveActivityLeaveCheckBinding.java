/*
 * Holds typed references to the four id-bearing views of the leave check layout, an EditText and
 * three TextViews, plus two bindable variables, title and click. The static factories either
 * inflate that layout or attach to a view tree that already exists. Each factory hands off to the
 * data binding library, which picks the concrete subclass by layout id. The setters are left
 * abstract for that subclass to implement, while the getters read the protected fields it writes.
 */
package com.prinetra.campus.component_leave.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_leave.R;

public abstract class LeaveActivityLeaveCheckBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so it stays tied to
   * the single hierarchy this binding was created for.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCheckTeacher;

  @NonNull
  public final TextView tvChooseNo;

  @NonNull
  public final TextView tvChooseYes;

  /**
   * Written by the subclass's setTitle and read back by getTitle; it stays null until a title is
   * set.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  @Bindable
  protected CommonClick mClick;

  protected LeaveActivityLeaveCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCheckTeacher, TextView tvChooseNo, TextView tvChooseYes) {
    // The local field count is the number of observable fields the subclass tracks; the
    // implementation here passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCheckTeacher = tvCheckTeacher;
    this.tvChooseNo = tvChooseNo;
    this.tvChooseYes = tvChooseYes;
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
   * With attachToRoot false, the root only supplies layout params, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static LeaveActivityLeaveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which is
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaveActivityLeaveCheckBinding>inflateInternal(inflater, R.layout.leave_activity_leave_check, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveActivityLeaveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaveActivityLeaveCheckBinding>inflateInternal(inflater, R.layout.leave_activity_leave_check, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from leave_activity_leave_check, because the library
   * looks up the binding class by the layout id passed below.
   */
  @NonNull
  public static LeaveActivityLeaveCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LeaveActivityLeaveCheckBinding)bind(component, view, R.layout.leave_activity_leave_check);
  }
}
