/*
 * Typed binding for login_activity_bind_check_info that exposes the edit layout, the name EditText
 * and the tvClass, tvOption and tvSch text views. It holds title, click and an AddChildBean item.
 * The concrete subclass supplies the views and defines how each variable setter refreshes them.
 * Static inflate and bind helpers create or attach an instance, using DataBindingUtil's default
 * component unless one is given.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.campus.component_login.R;

/**
 * Abstract so the subclass, which knows the layout's slot indexes, supplies the views and the
 * rebinding logic.
 */
public abstract class LoginActivityBindCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSch;

  @Bindable
  protected TitleCommonBean mTitle;

  @Bindable
  protected CommonClick mClick;

  /**
   * Public writes go through setItem, which in the subclass also marks the three item texts dirty.
   */
  @Bindable
  protected AddChildBean mItem;

  /**
   * The view arguments arrive from the subclass's mapped bindings array in this parameter order,
   * which differs from their slot order.
   */
  protected LoginActivityBindCheckInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout editLayout, EditText nameEt, TextView tvClass,
      TextView tvOption, TextView tvSch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.nameEt = nameEt;
    this.tvClass = tvClass;
    this.tvOption = tvOption;
    this.tvSch = tvSch;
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
   * Null is accepted; the subclass then sets the name, banji and sch texts to null.
   */
  public abstract void setItem(@Nullable AddChildBean item);

  @Nullable
  public AddChildBean getItem() {
    return mItem;
  }

  @NonNull
  public static LoginActivityBindCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind_check_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_activity_bind_check_info and returns its binding.
    return ViewDataBinding.<LoginActivityBindCheckInfoBinding>inflateInternal(inflater, R.layout.login_activity_bind_check_info, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBindCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_bind_check_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityBindCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view stays detached.
    return ViewDataBinding.<LoginActivityBindCheckInfoBinding>inflateInternal(inflater, R.layout.login_activity_bind_check_info, null, false, component);
  }

  public static LoginActivityBindCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityBindCheckInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from login_activity_bind_check_info.
    return (LoginActivityBindCheckInfoBinding)bind(component, view, R.layout.login_activity_bind_check_info);
  }
}
