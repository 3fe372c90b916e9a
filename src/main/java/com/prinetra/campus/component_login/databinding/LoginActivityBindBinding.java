/*
 * Typed binding for the login_activity_bind layout that exposes its list and finish button as
 * fields and holds title and click variables. The concrete subclass decides how setting those
 * variables updates views. Static inflate and bind helpers create or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.MyListView;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;

/**
 * Abstract so that the concrete subclass, which knows the layout's slot indexes, can supply the
 * views and the rebinding logic.
 */
public abstract class LoginActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final MyListView bindList;

  @NonNull
  public final TextView finishBtn;

  /**
   * Read back by getTitle; public writes go through setTitle so the subclass can mark the binding
   * dirty.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  @Bindable
  protected CommonClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the subclass's mapped bindings array in this order.
   */
  protected LoginActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyListView bindList, TextView finishBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindList = bindList;
    this.finishBtn = finishBtn;
  }

  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component.
   */
  @NonNull
  public static LoginActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_activity_bind and returns the binding attached to
    // the new root view.
    return ViewDataBinding.<LoginActivityBindBinding>inflateInternal(inflater, R.layout.login_activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned view is not attached to any parent.
    return ViewDataBinding.<LoginActivityBindBinding>inflateInternal(inflater, R.layout.login_activity_bind, null, false, component);
  }

  public static LoginActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast holds only when that view
    // came from login_activity_bind.
    return (LoginActivityBindBinding)bind(component, view, R.layout.login_activity_bind);
  }
}
