/*
 * Exposes the campus_home layout's content frame and a bindable click handler, and builds
 * instances by inflating that layout or by binding an existing view of it. Each factory ends in a
 * ViewDataBinding call and casts the result to this type, with the no-component overloads handing
 * over the default component. The frame is set once in the constructor; the click setter is left
 * to a subclass.
 */
package com.prinetra.campus.component_campus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.component_campus.R;

public abstract class CampusHomeBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only by a subclass setter; getClick returns null until setClick has run.
   */
  @Bindable
  protected CommonClick mClick;
  public final FrameLayout layoutFragment;
  /**
   * Receives the layout_fragment view already found in the inflated hierarchy.
   */
  protected CampusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragment = layoutFragment;
  }
  /**
   * The effect of a new handler on the views is decided by the subclass implementation.
   */
  public abstract void setClick(@Nullable CommonClick click);
  public CommonClick getClick() {
    return mClick;
  }
  @NonNull
  public static CampusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CampusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return (CampusHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campus_home, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CampusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CampusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return (CampusHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campus_home, null, false, bindingComponent);
  }
  public static CampusHomeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CampusHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a campus_home hierarchy, or the cast fails.
    return (CampusHomeBinding)bind(bindingComponent, view, R.layout.campus_home);
  }
}
