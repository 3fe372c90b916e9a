/*
 * Base binding type for the activity_tel_video_call layout; it declares no views and no variables.
 * The static inflate and bind methods are the entry points. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal or bind with the layout id.
 */
package com.prinetra.campus.component_tel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_tel.R;

/**
 * Binding for activity_tel_video_call.
 */
public abstract class ActivityTelVideoCallBinding extends ViewDataBinding {
  /**
   * The local field count is passed through to ViewDataBinding; the implementation passes 0.
   */
  protected ActivityTelVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTelVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded, so with a parent and false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityTelVideoCallBinding>inflateInternal(inflater, R.layout.activity_tel_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ActivityTelVideoCallBinding>inflateInternal(inflater, R.layout.activity_tel_video_call, null, false, component);
  }

  public static ActivityTelVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from activity_tel_video_call.
    return (ActivityTelVideoCallBinding)bind(component, view, R.layout.activity_tel_video_call);
  }
}
