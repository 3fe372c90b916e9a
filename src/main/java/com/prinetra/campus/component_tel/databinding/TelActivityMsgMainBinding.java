/*
 * Base binding type for tel_activity_msg_main. It exposes the layoutMsg container and holds the
 * bindable title, which getTitle reads and the implementation's setTitle writes. The static
 * inflate and bind overloads follow the usual pattern: those without a component use
 * DataBindingUtil's default component and delegate to deprecated ones that call inflateInternal or
 * bind with this layout id.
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
 * Binding for tel_activity_msg_main.
 */
public abstract class TelActivityMsgMainBinding extends ViewDataBinding {
  /**
   * The id'd view layout_msg is assigned once from the constructor, which gets it from a mapped
   * slot.
   */
  @NonNull
  public final android.widget.FrameLayout layoutMsg;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  protected TelActivityMsgMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMsg = layoutMsg;
  }

  /**
   * Abstract, so the implementation can mark the title dirty and request a rebind after storing
   * it.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    // Returns the last title set, or null before any setTitle.
    return mTitle;
  }

  @NonNull
  public static TelActivityMsgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityMsgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through to inflateInternal along with this layout id.
    return ViewDataBinding.<TelActivityMsgMainBinding>inflateInternal(inflater, R.layout.tel_activity_msg_main, root, attachToRoot, component);
  }

  @NonNull
  public static TelActivityMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityMsgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TelActivityMsgMainBinding>inflateInternal(inflater, R.layout.tel_activity_msg_main, null, false, component);
  }

  public static TelActivityMsgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelActivityMsgMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from tel_activity_msg_main.
    return (TelActivityMsgMainBinding)bind(component, view, R.layout.tel_activity_msg_main);
  }
}
