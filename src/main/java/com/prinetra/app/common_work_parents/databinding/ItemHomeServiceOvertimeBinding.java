/*
 * Declares the typed binding for the service-overtime row layout: avatar, name, class and time
 * views, plus one bindable item. getItem returns the stored bean. setItem is abstract, and its
 * implementation marks the item dirty and schedules a rebind. The static inflate and bind methods
 * resolve the default binding component and pass this layout's id to ViewDataBinding.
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
 * Binding for item_home_service_overtime.
 */
@SuppressWarnings("unchecked")
public abstract class ItemHomeServiceOvertimeBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvClass;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Changed only through setItem. A direct write does not reach the views until some other rebind
   * runs.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ServiceCheckBean mItem;

  /**
   * Parameters follow alphabetical field order (head, class, name, time), so the subclass must
   * cast each slot to the right position.
   */
  protected ItemHomeServiceOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHead, android.widget.TextView tvClass, android.widget.TextView tvName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * A null item clears all three texts and gives the image loader a null source.
   */
  public abstract void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ServiceCheckBean item);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ServiceCheckBean getItem() {
    return mItem;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemHomeServiceOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeServiceOvertimeBinding>inflateInternal(inflater, R.layout.item_home_service_overtime, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeServiceOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeServiceOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemHomeServiceOvertimeBinding>inflateInternal(inflater, R.layout.item_home_service_overtime, null, false, component);
  }

  public static ItemHomeServiceOvertimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_home_service_overtime for the cast to hold.
   */
  @Deprecated
  public static ItemHomeServiceOvertimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeServiceOvertimeBinding)bind(component, view, R.layout.item_home_service_overtime);
  }
}
