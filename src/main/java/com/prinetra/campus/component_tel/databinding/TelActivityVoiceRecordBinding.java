/*
 * Declares the typed binding for the voice-recording layout. It exposes public handles to the
 * record image and the send, time and tip views, two bindable values (a click handler and a
 * toolbar title), and static factories. Every inflate overload ends in inflateInternal with
 * tel_activity_voice_record. bind looks up the binding for an existing view from that layout.
 * Overloads without a component use DataBindingUtil's default component. The setters are abstract,
 * and the implementing subclass stores the value and schedules the rebind.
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
 * Binding for tel_activity_voice_record.
 */
public abstract class TelActivityVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Filled in by the subclass setter and read back by getClick. Both fields start null until a
   * setter runs.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The view arguments arrive already cast from the slot array built by mapBindings, and each is
   * kept in a final field.
   */
  protected TelActivityVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRecord, android.widget.TextView tvSend, android.widget.TextView tvTime, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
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

  @NonNull
  public static TelActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new root is not
    // added to it.
    return ViewDataBinding.<TelActivityVoiceRecordBinding>inflateInternal(inflater, R.layout.tel_activity_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static TelActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is created detached and without parent layout params.
    return ViewDataBinding.<TelActivityVoiceRecordBinding>inflateInternal(inflater, R.layout.tel_activity_voice_record, null, false, component);
  }

  public static TelActivityVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelActivityVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityVoiceRecordBinding)bind(component, view, R.layout.tel_activity_voice_record);
  }
}
