/*
 * Base binding for one message detail row. It keeps the row's MessageDetailBean and CommonClick
 * handler in @Bindable fields, and the concrete subclass implements the abstract setters to mark
 * each one dirty and schedule a rebind. The getters return the stored references directly, which
 * are null until set. Static inflate and bind overloads resolve to the message_item_detail layout,
 * using the default component when none is passed.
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
 * Binding for message_item_detail.
 */
@SuppressWarnings("unchecked")
public abstract class MessageItemDetailBinding extends ViewDataBinding {
  /**
   * The subclass reads this at rebind time. Assigning it directly skips the dirty bit, so go
   * through setBean.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.MessageDetailBean mBean;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  protected MessageItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Reached either directly or through setVariable with BR.bean.
   */
  public abstract void setBean(@Nullable com.prinetra.app.common_work_parents.bean.MessageDetailBean bean);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.MessageDetailBean getBean() {
    return mBean;
  }

  /**
   * A null handler removes the row's click listener on the next pass.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static MessageItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Item adapters usually pass the row's parent with attachToRoot false, so the view gets the
    // parent's layout params without being added.
    return ViewDataBinding.<MessageItemDetailBinding>inflateInternal(inflater, R.layout.message_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemDetailBinding>inflateInternal(inflater, R.layout.message_item_detail, null, false, component);
  }

  public static MessageItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of message_item_detail.
    return (MessageItemDetailBinding)bind(component, view, R.layout.message_item_detail);
  }
}
