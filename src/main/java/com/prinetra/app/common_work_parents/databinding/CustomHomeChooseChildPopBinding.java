/*
 * Wraps the custom_home_choose_child_pop layout and exposes its RecyclerView as rvList. The
 * inflate overloads create the views and the binding together from the layout resource, while bind
 * wraps a view tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, so all of
 * them end in the same two library calls. The concrete subclass does the view lookup and the
 * rebinding.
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
 * Binding for custom_home_choose_child_pop.
 */
@SuppressWarnings("unchecked")
public abstract class CustomHomeChooseChildPopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for rv_list, and final, so it
   * refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvList;

  protected CustomHomeChooseChildPopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static CustomHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: the inflated root is added to root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the layout resource id lets the library pick the matching concrete binding
    // class.
    return ViewDataBinding.<CustomHomeChooseChildPopBinding>inflateInternal(inflater, R.layout.custom_home_choose_child_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CustomHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout detached, so its root gets no layout
    // params from a parent.
    return ViewDataBinding.<CustomHomeChooseChildPopBinding>inflateInternal(inflater, R.layout.custom_home_choose_child_pop, null, false, component);
  }

  public static CustomHomeChooseChildPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomHomeChooseChildPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout's resource id, and its result is cast to this type.
    return (CustomHomeChooseChildPopBinding)bind(component, view, R.layout.custom_home_choose_child_pop);
  }
}
