/*
 * Declares the typed view holder for the activity_prelogin_test layout. It exposes the two
 * EditText views as final fields and keeps a CommonClick value in mClick, leaving setClick to
 * ActivityPreloginTestBindingImpl. The static inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_prelogin_test.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPreloginTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPwd;

  /**
   * Read back unchanged by getClick; stays null until setClick stores a value.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Only stores view references the subclass has already found; _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityPreloginTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPhone, android.widget.EditText etPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd = etPwd;
  }

  /**
   * The implementation also sets a dirty bit and asks for a rebind, so a new value reaches the
   * views only on the next binding pass.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPreloginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null, and then nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityPreloginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreloginTestBinding>inflateInternal(inflater, R.layout.activity_prelogin_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreloginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned tree is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityPreloginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreloginTestBinding>inflateInternal(inflater, R.layout.activity_prelogin_test, null, false, component);
  }

  public static ActivityPreloginTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of a tree inflated from activity_prelogin_test.
   */
  @Deprecated
  public static ActivityPreloginTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreloginTestBinding)bind(component, view, R.layout.activity_prelogin_test);
  }
}
