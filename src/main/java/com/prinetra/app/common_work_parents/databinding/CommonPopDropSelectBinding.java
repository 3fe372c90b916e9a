/*
 * Declares the typed view holder for common_pop_drop_select, whose only id-mapped view is a
 * RecyclerView exposed as recyclerView. It has no binding variables. The inflate overloads create
 * the tree through ViewDataBinding.inflateInternal, and bind wraps an existing one. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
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
 * Binding for common_pop_drop_select.
 */
@SuppressWarnings("unchecked")
public abstract class CommonPopDropSelectBinding extends ViewDataBinding {
  /**
   * The only view reachable through this holder; callers set its adapter and layout themselves.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Stores the RecyclerView that the subclass found at slot 1.
   */
  protected CommonPopDropSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tree joins root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static CommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPopDropSelectBinding>inflateInternal(inflater, R.layout.common_pop_drop_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root.
   */
  @NonNull
  @Deprecated
  public static CommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonPopDropSelectBinding>inflateInternal(inflater, R.layout.common_pop_drop_select, null, false, component);
  }

  public static CommonPopDropSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a common_pop_drop_select tree.
   */
  @Deprecated
  public static CommonPopDropSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPopDropSelectBinding)bind(component, view, R.layout.common_pop_drop_select);
  }
}
