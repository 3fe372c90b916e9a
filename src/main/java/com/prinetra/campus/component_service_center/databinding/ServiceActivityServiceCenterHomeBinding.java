/*
 * Gives typed access to the service center home layout: four views as final fields, and four
 * bindable variables (toolbar title, child bean, hint text and click handler) whose setters the
 * concrete subclass implements. The getters return the stored field, which is null until set.
 * Instances come from the inflate and bind factories, which pass this layout's resource id to the
 * data binding runtime and cast the result.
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

import com.prinetra.campus.component_service_center.R;

/**
 * Binding for service_activity_service_center_home.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceActivityServiceCenterHomeBinding extends ViewDataBinding {
  /**
   * The constructor sets this and the other view fields once, and none is ever reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvChildName;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvOpen;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The subclass derives two views from this bean, the child name and the label of tvOpen; null is
   * accepted and handled there.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ChildBean mBean;

  @Bindable
  protected java.lang.String mHint;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Stores the four views resolved by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ServiceActivityServiceCenterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent, android.widget.TextView tvChildName, android.widget.TextView tvHint, android.widget.TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvChildName = tvChildName;
    this.tvHint = tvHint;
    this.tvOpen = tvOpen;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setBean(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean bean);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ChildBean getBean() {
    return mBean;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; root receives the inflated tree only when attachToRoot is true,
   * otherwise it just supplies layout parameters.
   */
  @NonNull
  public static ServiceActivityServiceCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityServiceCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id and returns the binding made for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<ServiceActivityServiceCenterHomeBinding>inflateInternal(inflater, R.layout.service_activity_service_center_home, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ServiceActivityServiceCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityServiceCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityServiceCenterHomeBinding>inflateInternal(inflater, R.layout.service_activity_service_center_home, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ServiceActivityServiceCenterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityServiceCenterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
    return (ServiceActivityServiceCenterHomeBinding)bind(component, view, R.layout.service_activity_service_center_home);
  }
}
