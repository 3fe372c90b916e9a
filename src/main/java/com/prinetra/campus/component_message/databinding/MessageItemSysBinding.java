/*
 * Abstract typed binding for the message_item_sys layout, which declares no variables, so the
 * class has only a constructor and static factories. The inflate overloads fill in the default
 * binding component and delegate to the library's inflateInternal with this layout id. bind wraps
 * a view that was already inflated from that layout.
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
 * Binding for message_item_sys.
 */
@SuppressWarnings("unchecked")
public abstract class MessageItemSysBinding extends ViewDataBinding {
  protected MessageItemSysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageItemSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one; the four-argument overload
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemSysBinding>inflateInternal(inflater, R.layout.message_item_sys, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<MessageItemSysBinding>inflateInternal(inflater, R.layout.message_item_sys, null, false, component);
  }

  public static MessageItemSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemSysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from message_item_sys, since the result is cast to this binding type.
    return (MessageItemSysBinding)bind(component, view, R.layout.message_item_sys);
  }
}
