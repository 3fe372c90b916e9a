/*
 * Gives typed, non-null handles to the six text views of the login_item_bind_save layout and holds
 * one bindable click handler. Every static inflate or bind method ends in ViewDataBinding with
 * this layout id, and the overloads without a component use the default one. setClick is left to
 * the concrete subclass, and getClick returns what that setter stored. The view fields are fixed
 * at construction.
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
import com.prinetra.campus.component_login.R;

/**
 * Typed view access for login_item_bind_save: one child to bind (index, name, school, class) with edit and delete.
 */
public abstract class LoginItemBindSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView schTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndex;

  /**
   * Stored by the subclass's setClick and read back by getClick.
   */
  @Bindable
  protected CommonClick mClick;

  /**
   * The six text views are stored in parameter order, so callers must match this order. The local
   * field count goes unchanged to ViewDataBinding.
   */
  protected LoginItemBindSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv,
      TextView numTv,
      TextView schTv,
      TextView tvDelete,
      TextView tvEdit,
      TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.schTv = schTv;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvIndex = tvIndex;
  }

  /**
   * An implementation must keep the handler in mClick so that getClick and the next rebind see it.
   */
  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether root becomes the new view's
   * parent or only supplies its layout parameters.
   */
  @NonNull
  public static LoginItemBindSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_item_bind_save, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginItemBindSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_item_bind_save and returns the binding for that
    // tree.
    return ViewDataBinding.<LoginItemBindSaveBinding>inflateInternal(inflater, R.layout.login_item_bind_save, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the returned view must be added by the caller.
   */
  @NonNull
  public static LoginItemBindSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_item_bind_save, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginItemBindSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginItemBindSaveBinding>inflateInternal(inflater, R.layout.login_item_bind_save, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The cast below depends on that view
   * having been inflated from this layout.
   */
  public static LoginItemBindSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginItemBindSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginItemBindSaveBinding)bind(component, view, R.layout.login_item_bind_save);
  }
}
