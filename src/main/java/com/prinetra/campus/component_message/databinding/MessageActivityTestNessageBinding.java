/*
 * Declares the binding for message_activity_test_nessage, a layout with no views that have ids and
 * no variables, so the class holds only the factories. The overloads without a component pass the
 * library's default component to the ones that take one.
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
 * Binding for message_activity_test_nessage.
 */
@SuppressWarnings("unchecked")
public abstract class MessageActivityTestNessageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes 0.
   */
  protected MessageActivityTestNessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageActivityTestNessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityTestNessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<MessageActivityTestNessageBinding>inflateInternal(inflater, R.layout.message_activity_test_nessage, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityTestNessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityTestNessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<MessageActivityTestNessageBinding>inflateInternal(inflater, R.layout.message_activity_test_nessage, null, false, component);
  }

  public static MessageActivityTestNessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityTestNessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for a view that is already
    // inflated.
    return (MessageActivityTestNessageBinding)bind(component, view, R.layout.message_activity_test_nessage);
  }
}
