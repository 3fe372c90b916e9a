/*
 * Declares typed fields for the bus_activity_loc layout: the bus icon, a bus-code row, a phone
 * row, and text views for the car number and car phone, plus a bindable title. A concrete subclass
 * implements setTitle and the binding work. Every static inflate and bind overload ends up at this
 * layout id, using the default component unless one is supplied.
 */
package com.prinetra.campus.component_bus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_bus.R;

public abstract class BusActivityLocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBusIcon;

  @NonNull
  public final LinearLayout layoutBusCode;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarPhone;

  /**
   * Stored here so getTitle is shared by every subclass; the subclass's setTitle assigns it.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * The five views come from the subclass once, and the final fields keep them fixed afterwards.
   */
  protected BusActivityLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBusIcon, LinearLayout layoutBusCode, LinearLayout layoutPhone,
      TextView tvCarNumber, TextView tvCarPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusIcon = ivBusIcon;
    this.layoutBusCode = layoutBusCode;
    this.layoutPhone = layoutPhone;
    this.tvCarNumber = tvCarNumber;
    this.tvCarPhone = tvCarPhone;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static BusActivityLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less form fills in DataBindingUtil.getDefaultComponent and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BusActivityLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bus_activity_loc into root, attaching only when attachToRoot is true, and returns
    // the root's binding.
    return ViewDataBinding.<BusActivityLocBinding>inflateInternal(inflater, R.layout.bus_activity_loc, root, attachToRoot, component);
  }

  @NonNull
  public static BusActivityLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BusActivityLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root stays detached and takes no parent layout params.
    return ViewDataBinding.<BusActivityLocBinding>inflateInternal(inflater, R.layout.bus_activity_loc, null, false, component);
  }

  public static BusActivityLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BusActivityLocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from bus_activity_loc.
    return (BusActivityLocBinding)bind(component, view, R.layout.bus_activity_loc);
  }
}
