/*
 * Gives typed access to the message_fragment_message_main layout: three tab text views, a content
 * frame, and a nested binding for the included general page. Callers reach the inner list and
 * refresh views through layoutGeneral rather than by looking up views. Static inflate and bind
 * overloads pass this layout's id to the library and fill in the default component where none is
 * given. The concrete subclass supplies every field through the protected constructor.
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
 * Binding for message_fragment_message_main.
 */
@SuppressWarnings("unchecked")
public abstract class MessageFragmentMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTabGeneral;

  @NonNull
  public final android.widget.TextView tvTabStream;

  @NonNull
  public final android.widget.TextView tvTabTalk;

  @NonNull
  public final android.widget.FrameLayout layoutContent;

  /**
   * Holds the child binding object, not a view. Its refreshLayout, rvData and layoutEmpty fields
   * give access to the included page.
   */
  @NonNull
  public final com.prinetra.campus.component_message.databinding.MessageFragmentMessageGeneralBinding layoutGeneral;

  /**
   * The parameter order differs from the slot order: the subclass passes slot 5 as layoutContent
   * before slot 4 as layoutGeneral.
   */
  protected MessageFragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTabGeneral, android.widget.TextView tvTabStream, android.widget.TextView tvTabTalk, android.widget.FrameLayout layoutContent, com.prinetra.campus.component_message.databinding.MessageFragmentMessageGeneralBinding layoutGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabGeneral = tvTabGeneral;
    this.tvTabStream = tvTabStream;
    this.tvTabTalk = tvTabTalk;
    this.layoutContent = layoutContent;
    this.layoutGeneral = layoutGeneral;
  }

  @NonNull
  public static MessageFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included page is inflated and bound as part of this call, so layoutGeneral is ready when
    // it returns.
    return ViewDataBinding.<MessageFragmentMessageMainBinding>inflateInternal(inflater, R.layout.message_fragment_message_main, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root must be added to a container by the caller.
    return ViewDataBinding.<MessageFragmentMessageMainBinding>inflateInternal(inflater, R.layout.message_fragment_message_main, null, false, component);
  }

  public static MessageFragmentMessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMessageMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of message_fragment_message_main, or the cast does not hold.
    return (MessageFragmentMessageMainBinding)bind(component, view, R.layout.message_fragment_message_main);
  }
}
