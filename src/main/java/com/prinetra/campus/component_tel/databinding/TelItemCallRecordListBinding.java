/*
 * Typed view holder for the tel_item_call_record_list row: four text views (relationship, phone,
 * date and length) plus the TelCallRecordBean they show. Callers get an instance in one of two
 * ways: the inflate overloads, which pass the layout id to ViewDataBinding.inflateInternal, or
 * bind on an existing view. TelItemCallRecordListBindingImpl implements setItem, which stores the
 * record and schedules a rebind that writes the four texts. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for tel_item_call_record_list.
 */
public abstract class TelItemCallRecordListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvLength;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvRelationship;

  @Bindable
  protected com.prinetra.campus.component_tel.bean.TelCallRecordBean mItem;

  /**
   * The public view fields are final and filled once here from views the subclass has already
   * located.
   */
  protected TelItemCallRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate, android.widget.TextView tvLength, android.widget.TextView tvPhone, android.widget.TextView tvRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLength = tvLength;
    this.tvPhone = tvPhone;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Implemented by the subclass. A null item empties all four texts on the next rebind.
   */
  public abstract void setItem(@Nullable com.prinetra.campus.component_tel.bean.TelCallRecordBean item);

  @Nullable
  public com.prinetra.campus.component_tel.bean.TelCallRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static TelItemCallRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemCallRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the inflated row is
    // also added to it.
    return ViewDataBinding.<TelItemCallRecordListBinding>inflateInternal(inflater, R.layout.tel_item_call_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static TelItemCallRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemCallRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<TelItemCallRecordListBinding>inflateInternal(inflater, R.layout.tel_item_call_record_list, null, false, component);
  }

  public static TelItemCallRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelItemCallRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds for this view and this layout id to this type.
    return (TelItemCallRecordListBinding)bind(component, view, R.layout.tel_item_call_record_list);
  }
}
