/*
 * Gives a typed, non-null handle to the check image of the login_item_common_select_school layout
 * and holds two bindable variables: a SelectSchoolBean item and a click handler. Every static
 * inflate or bind method ends in ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil's default one. setItem and setClick are left to a subclass, and
 * the getters return whatever those setters stored in mItem and mClick.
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

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.bean.SelectSchoolBean;
import com.prinetra.campus.component_login.R;

/**
 * Typed view access for login_item_common_select_school: one school with its check mark; the row is clickable.
 */
public abstract class LoginItemCommonSelectSchoolBinding extends ViewDataBinding {
  /**
   * The only view in this layout with a handle. It is assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * Read by getItem. Only a subclass's setItem writes it.
   */
  @Bindable
  protected SelectSchoolBean mItem;

  /**
   * Read by getClick. Only a subclass's setClick writes it.
   */
  @Bindable
  protected CommonClick mClick;

  /**
   * Passes the local field count unchanged to ViewDataBinding and stores the check image.
   */
  protected LoginItemCommonSelectSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  /**
   * An implementation must store the bean in mItem, or getItem keeps returning the earlier one.
   */
  public abstract void setItem(@Nullable SelectSchoolBean item);

  @Nullable
  public SelectSchoolBean getItem() {
    return mItem;
  }

  /**
   * An implementation must store the handler in mClick so that getClick returns it.
   */
  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static LoginItemCommonSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_item_common_select_school, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginItemCommonSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_item_common_select_school and returns the binding
    // for that tree.
    return ViewDataBinding.<LoginItemCommonSelectSchoolBinding>inflateInternal(inflater, R.layout.login_item_common_select_school, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the caller must add the returned view itself.
   */
  @NonNull
  public static LoginItemCommonSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_item_common_select_school, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginItemCommonSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginItemCommonSelectSchoolBinding>inflateInternal(inflater, R.layout.login_item_common_select_school, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The cast below depends on that view
   * being the root of this layout.
   */
  public static LoginItemCommonSelectSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginItemCommonSelectSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginItemCommonSelectSchoolBinding)bind(component, view, R.layout.login_item_common_select_school);
  }
}
