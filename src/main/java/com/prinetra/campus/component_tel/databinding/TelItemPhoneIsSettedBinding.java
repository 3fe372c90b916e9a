/*
 * Typed view holder for the tel_item_phone_is_setted row, a swipe layout holding a content area, a
 * set icon, edit and delete texts, and phone and relationship texts. It also carries two bound
 * values: a CommonClick handler and a TelSetBean. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already holds it.
 * TelItemPhoneIsSettedBindingImpl implements both setters, each of which stores its value and
 * schedules a rebind.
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
 * Binding for tel_item_phone_is_setted.
 */
public abstract class TelItemPhoneIsSettedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSet;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  /**
   * Root view of the row, which the subclass fills from slot 0.
   */
  @NonNull
  public final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipelayout;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEidt;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvRelationship;

  /**
   * The subclass attaches this single handler to the content area, set icon, edit and delete
   * views, so the handler must tell them apart by the View it is given.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Supplies the relationship and phone texts.
   */
  @Bindable
  protected com.prinetra.campus.component_tel.bean.TelSetBean mItem;

  /**
   * All view fields are final and are set once here from views the subclass has already located.
   */
  protected TelItemPhoneIsSettedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSet, android.widget.RelativeLayout rlContent, com.mcxtzhang.swipemenulib.SwipeMenuLayout swipelayout, android.widget.TextView tvDelete, android.widget.TextView tvEidt, android.widget.TextView tvPhone, android.widget.TextView tvRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSet = ivSet;
    this.rlContent = rlContent;
    this.swipelayout = swipelayout;
    this.tvDelete = tvDelete;
    this.tvEidt = tvEidt;
    this.tvPhone = tvPhone;
    this.tvRelationship = tvRelationship;
  }

  /**
   * A null click removes the listeners from all four views on the next rebind.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  /**
   * A null item empties the phone and relationship texts on the next rebind.
   */
  public abstract void setItem(@Nullable com.prinetra.campus.component_tel.bean.TelSetBean item);

  @Nullable
  public com.prinetra.campus.component_tel.bean.TelSetBean getItem() {
    return mItem;
  }

  @NonNull
  public static TelItemPhoneIsSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemPhoneIsSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params, and attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<TelItemPhoneIsSettedBinding>inflateInternal(inflater, R.layout.tel_item_phone_is_setted, root, attachToRoot, component);
  }

  @NonNull
  public static TelItemPhoneIsSettedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemPhoneIsSettedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<TelItemPhoneIsSettedBinding>inflateInternal(inflater, R.layout.tel_item_phone_is_setted, null, false, component);
  }

  public static TelItemPhoneIsSettedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelItemPhoneIsSettedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (TelItemPhoneIsSettedBinding)bind(component, view, R.layout.tel_item_phone_is_setted);
  }
}
