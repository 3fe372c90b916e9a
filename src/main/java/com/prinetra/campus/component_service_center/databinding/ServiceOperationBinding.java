/*
 * Declares the binding for the operation tile layout: it exposes the icon and label views, stores
 * the bindable bean and click handler, and leaves their setters to a subclass that schedules view
 * updates. The static inflate and bind methods produce an instance for R.layout.service_operation,
 * either by inflating the layout or by attaching to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.bean.HomeOperate;
import com.prinetra.campus.component_service_center.R;

public abstract class ServiceOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeOperation;

  @NonNull
  public final TextView tvHomeOperation;

  /**
   * Written only through the subclass setter, and getClick returns this stored value as is.
   */
  @Bindable
  protected CommonClick mClick;

  @Bindable
  protected HomeOperate mBean;

  /**
   * _localFieldCount is the number of observable fields to track, and the two views arrive already
   * located in the layout.
   */
  protected ServiceOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeOperation, TextView tvHomeOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeOperation = ivHomeOperation;
    this.tvHomeOperation = tvHomeOperation;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  public abstract void setBean(@Nullable HomeOperate bean);

  @Nullable
  public HomeOperate getBean() {
    return mBean;
  }

  @NonNull
  public static ServiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ServiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params.
    return (ServiceOperationBinding)inflateInternal(inflater, R.layout.service_operation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ServiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is not attached anywhere.
    return (ServiceOperationBinding)inflateInternal(inflater, R.layout.service_operation, null, false, bindingComponent);
  }

  @NonNull
  public static ServiceOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ServiceOperationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is created for the view.
    return (ServiceOperationBinding)bind(bindingComponent, view, R.layout.service_operation);
  }
}
