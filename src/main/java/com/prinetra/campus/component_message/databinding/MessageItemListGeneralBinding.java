/*
 * Abstract typed binding for the message_item_list_general layout. It holds the layout's two
 * variables, a summary bean and a click handler, and offers static factories that either inflate
 * the layout or wrap a view already inflated from it. The setters are abstract so that the
 * concrete binding can mark its dirty bits and schedule a rebind. The getters only read the
 * protected fields that those setters write.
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
 * Binding for message_item_list_general.
 */
@SuppressWarnings("unchecked")
public abstract class MessageItemListGeneralBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding when it rebinds the icon, texts and unread badge; a null bean
   * leaves those views at empty defaults.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.MessageGeneralBean mBean;

  /**
   * Wired to the row's root view on the next binding pass; a null value removes the row's click
   * listener.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  protected MessageItemListGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.prinetra.app.common_work_parents.bean.MessageGeneralBean bean);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.MessageGeneralBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static MessageItemListGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemListGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so the result is the generated binding for this layout
    // id, not a bare view.
    return ViewDataBinding.<MessageItemListGeneralBinding>inflateInternal(inflater, R.layout.message_item_list_general, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemListGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemListGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<MessageItemListGeneralBinding>inflateInternal(inflater, R.layout.message_item_list_general, null, false, component);
  }

  public static MessageItemListGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemListGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from message_item_list_general.
    return (MessageItemListGeneralBinding)bind(component, view, R.layout.message_item_list_general);
  }
}
