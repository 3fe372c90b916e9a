/*
 * Declares the typed view holder for the campus_operation layout. It exposes an ImageView and a
 * TextView as final fields and keeps a CommonClick value in mClick, while
 * CampusOperationBindingImpl supplies setClick. The static inflate overloads create a fresh tree
 * for the layout through ViewDataBinding.inflateInternal, and bind attaches the holder to a tree
 * that is already inflated. Overloads that take no component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work_parents.R;

/**
 * Binding for campus_operation.
 */
@SuppressWarnings("unchecked")
public abstract class CampusOperationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHomeOperation;

  @NonNull
  public final android.widget.TextView tvHomeOperation;

  /**
   * Returned by getClick as stored; null until setClick runs.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Receives views that the subclass has already cast from its slot array and only stores them.
   */
  protected CampusOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHomeOperation, android.widget.TextView tvHomeOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeOperation = ivHomeOperation;
    this.tvHomeOperation = tvHomeOperation;
  }

  /**
   * The implementation marks bit 0x1 dirty and requests a rebind, so the views pick up the value
   * later, not during this call.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static CampusOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static CampusOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampusOperationBinding>inflateInternal(inflater, R.layout.campus_operation, root, attachToRoot, component);
  }

  @NonNull
  public static CampusOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the returned tree has no parent.
   */
  @NonNull
  @Deprecated
  public static CampusOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampusOperationBinding>inflateInternal(inflater, R.layout.campus_operation, null, false, component);
  }

  public static CampusOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view that is the root of a campus_operation tree.
   */
  @Deprecated
  public static CampusOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (CampusOperationBinding)bind(component, view, R.layout.campus_operation);
  }
}
