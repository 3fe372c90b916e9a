/*
 * Declares the typed handle for the login_activity_bind_save layout: two view fields assigned once
 * in the constructor, two bindable variables (a title bean and a click handler) whose setters the
 * subclass supplies, and static factories. The inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * overloads reach ViewDataBinding with the login_activity_bind_save layout id.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;

/**
 * Typed view access for login_activity_bind_save: the list of children to bind and the finish button.
 */
public abstract class LoginActivityBindSaveBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from its mapped view array; being final, it refers to the
   * same TextView for the binding's whole life.
   */
  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value passed to setTitle and is read by the subclass on each rebind; it stays
   * null until a title is set.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * Holds the last handler passed to setClick; the subclass wraps it in a listener for the finish
   * button.
   */
  @Bindable
  protected CommonClick mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected LoginActivityBindSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishBtn,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the subclass can store the bean, mark it dirty and request a rebind in one
   * call.
   */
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

  @NonNull
  public static LoginActivityBindSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters registered there apply to
    // this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind_save, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBindSaveBinding>inflateInternal(inflater, R.layout.login_activity_bind_save, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBindSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind_save, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBindSaveBinding>inflateInternal(inflater, R.layout.login_activity_bind_save, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LoginActivityBindSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityBindSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and its result is cast to this type.
    return (LoginActivityBindSaveBinding)bind(component, view, R.layout.login_activity_bind_save);
  }
}
