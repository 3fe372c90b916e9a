/*
 * Exposes twenty-two views of the leave detail layout: sixteen TextViews, four LinearLayout
 * containers, one plain View and one RecyclerView. It also holds the bindable title and click
 * variables. The static factories inflate the layout or bind an existing tree through the data
 * binding library, which returns the concrete subclass by layout id. That subclass implements the
 * abstract setters and writes the protected fields that the getters read. The views themselves are
 * only held here; their text, visibility and list contents are left to the caller.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_leave.R;

public abstract class LeaveActivityLeaveDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it always refers to the view in
   * the hierarchy this binding was built from.
   */
  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView commentParentTv;

  @NonNull
  public final TextView commentTeacherTv;

  @NonNull
  public final TextView endTimeTv;

  /**
   * This field and the other LinearLayout fields are containers rather than single labels, so a
   * change to one, such as its visibility, applies to every child view inside it.
   */
  @NonNull
  public final LinearLayout layoutCheckMsg;

  @NonNull
  public final LinearLayout layoutParentMsg;

  @NonNull
  public final LinearLayout layoutTeacherMsg;

  @NonNull
  public final TextView leaveStatusParent;

  @NonNull
  public final TextView leaveStatusTeacher;

  @NonNull
  public final TextView leaveTimeException;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View lineMsg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView parentTv;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final TextView reasonTv;

  /**
   * The binding gives this RecyclerView no adapter or layout manager; the caller must attach both
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvStuStatus;

  @NonNull
  public final LinearLayout statusListLayout;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Written by the subclass's setTitle and returned by getTitle; it stays null until a title is
   * set.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * Exposed only through getClick; the subclass stores it without scheduling any rebind.
   */
  @Bindable
  protected CommonClick mClick;

  protected LeaveActivityLeaveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beginTimeTv, TextView classTv, TextView commentParentTv,
      TextView commentTeacherTv, TextView endTimeTv, LinearLayout layoutCheckMsg,
      LinearLayout layoutParentMsg, LinearLayout layoutTeacherMsg, TextView leaveStatusParent,
      TextView leaveStatusTeacher, TextView leaveTimeException, View lineMsg, TextView nameTv,
      TextView parentTv, TextView personTv, TextView reasonTv, RecyclerView rvStuStatus,
      LinearLayout statusListLayout, TextView teacherTv, TextView timeTv, TextView totalTv,
      TextView typeTv) {
    // The parameter order must match the cast order in the subclass constructor. Both are
    // positional lists of mostly same-typed views, so swapping two TextView arguments would still
    // compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.beginTimeTv = beginTimeTv;
    this.classTv = classTv;
    this.commentParentTv = commentParentTv;
    this.commentTeacherTv = commentTeacherTv;
    this.endTimeTv = endTimeTv;
    this.layoutCheckMsg = layoutCheckMsg;
    this.layoutParentMsg = layoutParentMsg;
    this.layoutTeacherMsg = layoutTeacherMsg;
    this.leaveStatusParent = leaveStatusParent;
    this.leaveStatusTeacher = leaveStatusTeacher;
    this.leaveTimeException = leaveTimeException;
    this.lineMsg = lineMsg;
    this.nameTv = nameTv;
    this.parentTv = parentTv;
    this.personTv = personTv;
    this.reasonTv = reasonTv;
    this.rvStuStatus = rvStuStatus;
    this.statusListLayout = statusListLayout;
    this.teacherTv = teacherTv;
    this.timeTv = timeTv;
    this.totalTv = totalTv;
    this.typeTv = typeTv;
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
   * returned binding's root to the parent itself.
   */
  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is the DataBindingComponent given to binding adapters; null means no adapters
    // are supplied through it.
    return ViewDataBinding.<LeaveActivityLeaveDetailBinding>inflateInternal(inflater, R.layout.leave_activity_leave_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaveActivityLeaveDetailBinding>inflateInternal(inflater, R.layout.leave_activity_leave_detail, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from leave_activity_leave_detail, since the library
   * looks up the binding class by the layout id passed below.
   */
  @NonNull
  public static LeaveActivityLeaveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveActivityLeaveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the concrete subclass registered for this layout
    // id.
    return (LeaveActivityLeaveDetailBinding)bind(component, view, R.layout.leave_activity_leave_detail);
  }
}
