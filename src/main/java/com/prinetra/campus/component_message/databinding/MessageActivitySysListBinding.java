/*
 * Declares the binding for the system message list layout, which exposes only its RecyclerView and
 * has no variables. The inflate and bind overloads without a component pass the library's default
 * component on. Every path ends with the library creating the binding for
 * message_activity_sys_list.
 */
package com.prinetra.campus.component_message.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_message.R;

/**
 * Binding for message_activity_sys_list.
 */
@SuppressWarnings("unchecked")
public abstract class MessageActivitySysListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rvData;

  protected MessageActivitySysListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view is handed in by the subclass after it maps the layout.
    this.rvData = rvData;
  }

  @NonNull
  public static MessageActivitySysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivitySysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<MessageActivitySysListBinding>inflateInternal(inflater, R.layout.message_activity_sys_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivitySysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivitySysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<MessageActivitySysListBinding>inflateInternal(inflater, R.layout.message_activity_sys_list, null, false, component);
  }

  public static MessageActivitySysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivitySysListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id selects the binding class to
    // create.
    return (MessageActivitySysListBinding)bind(component, view, R.layout.message_activity_sys_list);
  }
}
