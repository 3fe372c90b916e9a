/*
 * Typed binding for login_activity_bind_result that exposes a result image, an action container,
 * and action, result and tip text views. It also holds click and title variables whose setters a
 * concrete subclass must implement. Static inflate and bind helpers create or attach an instance
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.prinetra.campus.component_login.databinding;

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

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;

/**
 * Abstract; a subclass supplies the views and defines how setClick and setTitle refresh them.
 */
public abstract class LoginActivityBindResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTip;

  /**
   * Read by getClick; public writes go through setClick so the subclass can react to them.
   */
  @Bindable
  protected CommonClick mClick;

  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive in
   * this parameter order.
   */
  protected LoginActivityBindResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResult, LinearLayout layoutAction, TextView tvAction,
      TextView tvResult, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.layoutAction = layoutAction;
    this.tvAction = tvAction;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static LoginActivityBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_activity_bind_result and returns its binding.
    return ViewDataBinding.<LoginActivityBindResultBinding>inflateInternal(inflater, R.layout.login_activity_bind_result, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the new view unattached.
    return ViewDataBinding.<LoginActivityBindResultBinding>inflateInternal(inflater, R.layout.login_activity_bind_result, null, false, component);
  }

  public static LoginActivityBindResultBinding bind(@NonNull View view) {
    // Default-component shortcut for attaching to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityBindResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from login_activity_bind_result.
    return (LoginActivityBindResultBinding)bind(component, view, R.layout.login_activity_bind_result);
  }
}
