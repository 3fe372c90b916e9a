/*
 * Declares view handles and four bindable variables for the tel_activity_tel_set_phone layout: a
 * CommonClick, two Strings named item and tel, and a TitleCommonBean. Each setter is abstract, so
 * a concrete subclass decides how the value reaches the views, and each getter returns the stored
 * field. The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.tel_activity_tel_set_phone.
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
 * Binding for tel_activity_tel_set_phone.
 */
public abstract class TelActivityTelSetPhoneBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.EditText etTel;

  @NonNull
  public final android.widget.RelativeLayout rlRelationship;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvRelationship;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Holds the last click handler passed to setClick, or null.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The two String fields are stored by setItem and setTel; each is null until set, and getItem
   * and getTel return them unchanged.
   */
  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected java.lang.String mTel;

  /**
   * Holds the title model stored by setTitle.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The subclass must pass the views cast in the order etTel, rlRelationship, tvDelete,
   * tvRelationship, tvSave.
   */
  protected TelActivityTelSetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etTel, android.widget.RelativeLayout rlRelationship, android.widget.TextView tvDelete, android.widget.TextView tvRelationship, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTel = etTel;
    this.rlRelationship = rlRelationship;
    this.tvDelete = tvDelete;
    this.tvRelationship = tvRelationship;
    this.tvSave = tvSave;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setTel(@Nullable java.lang.String tel);

  @Nullable
  public java.lang.String getTel() {
    return mTel;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static TelActivityTelSetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelSetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelSetPhoneBinding>inflateInternal(inflater, R.layout.tel_activity_tel_set_phone, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and with no parent.
   */
  @NonNull
  public static TelActivityTelSetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelSetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelSetPhoneBinding>inflateInternal(inflater, R.layout.tel_activity_tel_set_phone, null, false, component);
  }

  public static TelActivityTelSetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to tel_activity_tel_set_phone, so the view must be that layout's root.
   */
  @Deprecated
  public static TelActivityTelSetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityTelSetPhoneBinding)bind(component, view, R.layout.tel_activity_tel_set_phone);
  }
}
