/*
 * Typed view holder for the tel_item_phone_not_setted row: one tag text view, a CommonClick
 * handler and a String item. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view.
 * TelItemPhoneNotSettedBindingImpl implements both setters, each of which stores its value and
 * requests a rebind.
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
 * Binding for tel_item_phone_not_setted.
 */
public abstract class TelItemPhoneNotSettedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * The subclass attaches this handler to the row's root view.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * A plain String, unlike the bean items of the other rows.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * tvTag is final and set once from the view the subclass located.
   */
  protected TelItemPhoneNotSettedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * A null click removes the root's listener on the next rebind.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which stores the value and marks dirty bit 0x2.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static TelItemPhoneNotSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemPhoneNotSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params, and attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<TelItemPhoneNotSettedBinding>inflateInternal(inflater, R.layout.tel_item_phone_not_setted, root, attachToRoot, component);
  }

  @NonNull
  public static TelItemPhoneNotSettedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemPhoneNotSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<TelItemPhoneNotSettedBinding>inflateInternal(inflater, R.layout.tel_item_phone_not_setted, null, false, component);
  }

  public static TelItemPhoneNotSettedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelItemPhoneNotSettedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (TelItemPhoneNotSettedBinding)bind(component, view, R.layout.tel_item_phone_not_setted);
  }
}
