/*
 * Declares the typed binding for the function-choice row layout: an icon and a name view, plus two
 * bindable values, a data bean and a click handler. Getters return the stored values, and the
 * abstract setters are left to the implementation, which marks them dirty and rebinds. The static
 * inflate and bind overloads supply the default binding component. They then delegate to
 * ViewDataBinding with this layout's id.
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
 * Binding for item_home_choose_function_pop.
 */
@SuppressWarnings("unchecked")
public abstract class ItemHomeChooseFunctionPopBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped slot array.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Written only through setData and setClick. A direct write does not reach the views until
   * another rebind runs.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean mData;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Views are passed in alphabetical field order, which the subclass matches slot by slot.
   */
  protected ItemHomeChooseFunctionPopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * A null data bean is accepted and clears the name text.
   */
  public abstract void setData(@Nullable com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean data);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean getData() {
    return mData;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemHomeChooseFunctionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChooseFunctionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChooseFunctionPopBinding>inflateInternal(inflater, R.layout.item_home_choose_function_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChooseFunctionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChooseFunctionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root.
    return ViewDataBinding.<ItemHomeChooseFunctionPopBinding>inflateInternal(inflater, R.layout.item_home_choose_function_pop, null, false, component);
  }

  public static ItemHomeChooseFunctionPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_choose_function_pop for the cast to hold.
   */
  @Deprecated
  public static ItemHomeChooseFunctionPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeChooseFunctionPopBinding)bind(component, view, R.layout.item_home_choose_function_pop);
  }
}
