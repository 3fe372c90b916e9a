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
 * Binding for condition_checktime_selector. Grades (rv_level) above the classes of the picked grade (rv_class).
 */
@SuppressWarnings("unchecked")
public abstract class ConditionChecktimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rvClass;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvLevel;

  protected ConditionChecktimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvClass, android.support.v7.widget.RecyclerView rvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClass = rvClass;
    this.rvLevel = rvLevel;
  }

  @NonNull
  public static ConditionChecktimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionChecktimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ConditionChecktimeSelectorBinding>inflateInternal(inflater, R.layout.condition_checktime_selector, null, false, component);
  }

  public static ConditionChecktimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionChecktimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConditionChecktimeSelectorBinding)bind(component, view, R.layout.condition_checktime_selector);
  }
}
