/*
 * Base data-binding type for the common_view_drop_botton layout. It exposes no views and no
 * variables, only static factories. Each overload without a component argument fills in
 * DataBindingUtil's default component. It then defers to the overload that takes one, and that
 * overload calls ViewDataBinding's shared inflate or bind helper with this layout's resource id.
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
 * Binding for common_view_drop_botton.
 */
@SuppressWarnings("unchecked")
public abstract class CommonViewDropBottonBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable fields the subclass watches; the Impl in this
   * package passes 0.
   */
  protected CommonViewDropBottonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonViewDropBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; as with LayoutInflater, attachToRoot has an effect only when a root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewDropBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonViewDropBottonBinding>inflateInternal(inflater, R.layout.common_view_drop_botton, root, attachToRoot, component);
  }

  @NonNull
  public static CommonViewDropBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewDropBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere and the caller has
    // to add it to a container.
    return ViewDataBinding.<CommonViewDropBottonBinding>inflateInternal(inflater, R.layout.common_view_drop_botton, null, false, component);
  }

  public static CommonViewDropBottonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewDropBottonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a common_view_drop_botton layout.
    return (CommonViewDropBottonBinding)bind(component, view, R.layout.common_view_drop_botton);
  }
}
