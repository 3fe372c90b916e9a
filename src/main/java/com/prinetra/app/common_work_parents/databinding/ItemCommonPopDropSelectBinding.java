/*
 * Wraps one row of the item_common_pop_drop_select layout. It exposes the row's TextView as
 * tvContent and holds two bindable variables: a KeyValueBean item and a CommonClick handler. The
 * abstract setters leave it to the subclass to store each value and request a rebind, after which
 * the text shows the item's value and the handler receives taps on the row. The getters return the
 * stored values directly. The inflate overloads build the row from the layout resource, and bind
 * wraps an existing view. The component-free overloads use DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work_parents.R;

/**
 * Binding for item_common_pop_drop_select.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommonPopDropSelectBinding extends ViewDataBinding {
  /**
   * Final and set from mapping slot 1. The rebind writes the item's value into it, so text set on
   * it by hand is replaced at the next rebind that touches the item.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The row's data. While it is null, a rebind sets null text.
   */
  @Bindable
  protected com.prinetra.app.common_work.bean.KeyValueBean mItem;

  /**
   * The tap handler for the row. While it is null, a rebind removes the row's click listener.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  protected ItemCommonPopDropSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations must store the item and request a rebind, because the text changes only then.
   */
  public abstract void setItem(@Nullable com.prinetra.app.common_work.bean.KeyValueBean item);

  @Nullable
  public com.prinetra.app.common_work.bean.KeyValueBean getItem() {
    return mItem;
  }

  /**
   * Implementations must store the handler and request a rebind, because the listener is attached
   * only then.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. The row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonPopDropSelectBinding>inflateInternal(inflater, R.layout.item_common_pop_drop_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonPopDropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached: no parent, not attached.
    return ViewDataBinding.<ItemCommonPopDropSelectBinding>inflateInternal(inflater, R.layout.item_common_pop_drop_select, null, false, component);
  }

  public static ItemCommonPopDropSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonPopDropSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by this layout's resource id and cast to this binding type.
    return (ItemCommonPopDropSelectBinding)bind(component, view, R.layout.item_common_pop_drop_select);
  }
}
