/*
 * Declares the typed view holder for common_activity_teacher_select_single. It exposes a
 * FrameLayout as layoutFrame and keeps a TitleCommonBean in mTitle, whose setter
 * CommonActivityTeacherSelectSingleBindingImpl provides. The static inflate overloads create the
 * layout's tree through ViewDataBinding.inflateInternal, optionally attaching it to a parent, and
 * bind wraps an existing tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work_parents.R;

/**
 * Binding for common_activity_teacher_select_single.
 */
@SuppressWarnings("unchecked")
public abstract class CommonActivityTeacherSelectSingleBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout besides the included toolbar_title.
   */
  @NonNull
  public final android.widget.FrameLayout layoutFrame;

  /**
   * Returned unchanged by getTitle; null until setTitle stores a value.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Only keeps the FrameLayout that the subclass has already located.
   */
  protected CommonActivityTeacherSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
  }

  /**
   * The implementation passes the value on to the included toolbar binding during the next binding
   * pass, not during this call.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static CommonActivityTeacherSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The new tree is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static CommonActivityTeacherSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityTeacherSelectSingleBinding>inflateInternal(inflater, R.layout.common_activity_teacher_select_single, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityTeacherSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the tree comes back detached.
   */
  @NonNull
  @Deprecated
  public static CommonActivityTeacherSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActivityTeacherSelectSingleBinding>inflateInternal(inflater, R.layout.common_activity_teacher_select_single, null, false, component);
  }

  public static CommonActivityTeacherSelectSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result can be cast only when view is the root of a common_activity_teacher_select_single
   * tree.
   */
  @Deprecated
  public static CommonActivityTeacherSelectSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityTeacherSelectSingleBinding)bind(component, view, R.layout.common_activity_teacher_select_single);
  }
}
