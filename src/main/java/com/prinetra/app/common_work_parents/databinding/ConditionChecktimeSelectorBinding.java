/*
 * Base data-binding type for the condition_checktime_selector layout, with no exposed views and no
 * bindable variables. It supplies inflate overloads, one pair with a parent and one without, and a
 * pair of bind overloads. The component-less overload in each pair passes DataBindingUtil's
 * default component to its deprecated partner. That partner hands the layout id to
 * ViewDataBinding's common helper, which builds the concrete Impl.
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
 * Binding for condition_checktime_selector. The class selector (ConditionClassSelector) adds its grade and class rows to the root.
 */
@SuppressWarnings("unchecked")
public abstract class ConditionChecktimeSelectorBinding extends ViewDataBinding {
  /**
   * Receives the watched-field count from the Impl, which is 0 here.
   */
  protected ConditionChecktimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConditionChecktimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot is ignored unless a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionChecktimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout parameters even when attachToRoot is
    // false.
    return ViewDataBinding.<ConditionChecktimeSelectorBinding>inflateInternal(inflater, R.layout.condition_checktime_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ConditionChecktimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionChecktimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<ConditionChecktimeSelectorBinding>inflateInternal(inflater, R.layout.condition_checktime_selector, null, false, component);
  }

  public static ConditionChecktimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionChecktimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a condition_checktime_selector layout.
    return (ConditionChecktimeSelectorBinding)bind(component, view, R.layout.condition_checktime_selector);
  }
}
