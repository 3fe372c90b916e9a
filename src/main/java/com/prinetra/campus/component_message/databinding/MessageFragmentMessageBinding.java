/*
 * Declares the binding for the message list fragment. It has five views (an app bar, two
 * LinearLayouts, a refresh layout and a RecyclerView) and no variables. The subclass maps the
 * views and hands them to the constructor, which stores each one in a final field. The static
 * overloads either inflate the layout or attach to a view already inflated from it, filling in the
 * library's default component when none is given.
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
 * Binding for message_fragment_message.
 */
@SuppressWarnings("unchecked")
public abstract class MessageFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.AppBarLayout layoutAppbar;

  @NonNull
  public final android.widget.LinearLayout layoutControlStatus;

  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout layoutRefresh;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvMessage;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  /**
   * _localFieldCount is the number of observable fields the base class watches.
   */
  protected MessageFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.AppBarLayout layoutAppbar, android.widget.LinearLayout layoutControlStatus, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout layoutRefresh, android.support.v7.widget.RecyclerView rvMessage, android.widget.LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppbar = layoutAppbar;
    this.layoutControlStatus = layoutControlStatus;
    this.layoutRefresh = layoutRefresh;
    this.rvMessage = rvMessage;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<MessageFragmentMessageBinding>inflateInternal(inflater, R.layout.message_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<MessageFragmentMessageBinding>inflateInternal(inflater, R.layout.message_fragment_message, null, false, component);
  }

  public static MessageFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (MessageFragmentMessageBinding)bind(component, view, R.layout.message_fragment_message);
  }
}
