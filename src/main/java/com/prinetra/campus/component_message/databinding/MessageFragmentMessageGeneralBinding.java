/*
 * Gives typed access to the message_fragment_message_general layout. Its refresh container, list
 * and empty-state view are final fields. Static factories either inflate that layout or attach to
 * a view that is already inflated. Every inflate overload ends in inflateInternal with the same
 * layout id. The overloads without a component argument fill it in from DataBindingUtil's default
 * component, and the concrete subclass supplies the views through the protected constructor.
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
 * Binding for message_fragment_message_general.
 */
@SuppressWarnings("unchecked")
public abstract class MessageFragmentMessageGeneralBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because this layout binds none.
   */
  protected MessageFragmentMessageGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView rvData, android.widget.LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static MessageFragmentMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component. With attachToRoot true, the inflated view is
    // added to root and the binding still returns its own layout's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMessageGeneralBinding>inflateInternal(inflater, R.layout.message_fragment_message_general, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentMessageGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so no parent layout params apply and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<MessageFragmentMessageGeneralBinding>inflateInternal(inflater, R.layout.message_fragment_message_general, null, false, component);
  }

  public static MessageFragmentMessageGeneralBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by a fragment inflating the
    // resource directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMessageGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this same layout.
    return (MessageFragmentMessageGeneralBinding)bind(component, view, R.layout.message_fragment_message_general);
  }
}
