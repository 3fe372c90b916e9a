/*
 * Base binding for the custom_common_hint_pop layout. It exposes cancel, hint and confirm text
 * views as final fields and stores one bindable click handler. The Impl passes in the three views
 * once mapped and implements setClick so the handler triggers a rebind. getClick simply returns
 * the stored value. The factories add DataBindingUtil's default component and call
 * ViewDataBinding's shared helper with this layout's id.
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
 * Binding for custom_common_hint_pop.
 */
@SuppressWarnings("unchecked")
public abstract class CustomCommonHintPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Bindable, so the Impl's notifyPropertyChanged(BR.click) notifies property observers.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Taken from the Impl's bindings array: tvCancel is slot 1, tvHint slot 3 and tvSure slot 2.
   */
  protected CustomCommonHintPopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvHint, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
  }

  /**
   * The Impl sets dirty bit 0x1 and requests a rebind, which puts the handler on tvCancel and
   * tvSure.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    // Null until a handler is set.
    return mClick;
  }

  @NonNull
  public static CustomCommonHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCommonHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot only matters when a root is given.
    return ViewDataBinding.<CustomCommonHintPopBinding>inflateInternal(inflater, R.layout.custom_common_hint_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCommonHintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCommonHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<CustomCommonHintPopBinding>inflateInternal(inflater, R.layout.custom_common_hint_pop, null, false, component);
  }

  public static CustomCommonHintPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCommonHintPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a custom_common_hint_pop layout.
    return (CustomCommonHintPopBinding)bind(component, view, R.layout.custom_common_hint_pop);
  }
}
