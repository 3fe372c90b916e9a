/*
 * Declares the typed view handles and two bindable variables, a CommonClick and a TitleCommonBean,
 * for the tel_activity_tel_bbs layout. The setters are abstract, so the concrete subclass decides
 * how a change reaches the views. Callers get an instance through the static inflate or bind
 * factories, which all delegate to ViewDataBinding with R.layout.tel_activity_tel_bbs. They then
 * read the public view fields and push values through setClick and setTitle.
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
 * Binding for tel_activity_tel_bbs.
 */
public abstract class TelActivityTelBbsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views the subclass has
   * already located, so the references stay valid for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ivStartRecord;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRecord;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.EditText tvRemark;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Holds the last value passed to setClick; getClick returns it unchanged, and it is null until a
   * handler is set.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Holds the last title passed to setTitle, or null.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The subclass passes the views already cast, in the order ivStartRecord, layoutEmpty, rvRecord,
   * tvNumber, tvRemark, tvSend; a mismatch would store a view in the wrong field.
   */
  protected TelActivityTelBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStartRecord, android.widget.LinearLayout layoutEmpty, android.support.v7.widget.RecyclerView rvRecord, android.widget.TextView tvNumber, android.widget.EditText tvRemark, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartRecord = ivStartRecord;
    this.layoutEmpty = layoutEmpty;
    this.rvRecord = rvRecord;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvSend = tvSend;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Shorthand for the four-argument form using DataBindingUtil's default component; with
   * attachToRoot false the parent is used only for layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static TelActivityTelBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelBbsBinding>inflateInternal(inflater, R.layout.tel_activity_tel_bbs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params.
   */
  @NonNull
  public static TelActivityTelBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelBbsBinding>inflateInternal(inflater, R.layout.tel_activity_tel_bbs, null, false, component);
  }

  /**
   * The layout id is fixed here, so the view given must be the root of a tel_activity_tel_bbs
   * layout.
   */
  public static TelActivityTelBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelActivityTelBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityTelBbsBinding)bind(component, view, R.layout.tel_activity_tel_bbs);
  }
}
