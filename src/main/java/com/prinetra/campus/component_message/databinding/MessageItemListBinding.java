/*
 * Base binding for one message list row. Four views with ids are exposed as fields, and the row's
 * MessageBean and CommonClick handler are held in @Bindable fields. The subclass implements the
 * abstract setters so that each one sets a dirty bit and schedules a rebind. The getters return
 * the stored references, null until set. Static inflate and bind overloads all target
 * message_item_list, using the default component when none is given.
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
 * Binding for message_item_list.
 */
@SuppressWarnings("unchecked")
public abstract class MessageItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivType;

  /**
   * Typed as a plain View, so callers can attach anything to it without a cast.
   */
  @NonNull
  public final android.view.View viewForBadge;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * These fields are exposed for callers; executeBindings writes to the views at slots 5 and 6,
   * not to tvName or tvTime.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The subclass reads this at rebind time; assigning it directly skips the dirty bit, so use
   * setItem.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.MessageBean mItem;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  protected MessageItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivType, android.view.View viewForBadge, android.widget.TextView tvName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.viewForBadge = viewForBadge;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Reached either directly or through setVariable with BR.item.
   */
  public abstract void setItem(@Nullable com.prinetra.app.common_work_parents.bean.MessageBean item);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.MessageBean getItem() {
    return mItem;
  }

  /**
   * A null handler removes the row's listener on the next pass.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument passes through unchanged and may be null.
    return ViewDataBinding.<MessageItemListBinding>inflateInternal(inflater, R.layout.message_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemListBinding>inflateInternal(inflater, R.layout.message_item_list, null, false, component);
  }

  public static MessageItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of message_item_list for the cast to hold.
    return (MessageItemListBinding)bind(component, view, R.layout.message_item_list);
  }
}
