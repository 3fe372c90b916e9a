/*
 * Declares the typed binding for the child-choice row layout: four public view references plus
 * three bindable values, an item, an id and a click handler. Each getter returns the stored value.
 * The setters are abstract, and the implementation class stores the value, marks it dirty and
 * schedules a rebind. The static inflate and bind methods resolve the default binding component,
 * then hand the layout id to the ViewDataBinding base. From there the concrete binding is built
 * and returned.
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
 * Binding for item_home_choose_child_pop.
 */
@SuppressWarnings("unchecked")
public abstract class ItemHomeChooseChildPopBinding extends ViewDataBinding {
  /**
   * View references are handed in by the subclass constructor from its mapped slot array and never
   * reassigned, so callers can use them as soon as inflate or bind returns.
   */
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSch;

  /**
   * These fields are written only through the setters, which also record a dirty bit. Assigning
   * them directly leaves the views unchanged until something else triggers a rebind.
   */
  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ChildBean mItem;

  @Bindable
  protected java.lang.String mId;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The views arrive in alphabetical field order, not layout order, so the subclass must cast each
   * slot to the matching parameter.
   */
  protected ItemHomeChooseChildPopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.ImageView ivHead, android.widget.TextView tvName, android.widget.TextView tvSch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvSch = tvSch;
  }

  /**
   * A null item is allowed; the views then show empty texts and the row is drawn as not selected.
   */
  public abstract void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean item);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ChildBean getItem() {
    return mItem;
  }

  public abstract void setId(@Nullable java.lang.String id);

  @Nullable
  public java.lang.String getId() {
    return mId;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component and forwards to the four-argument overload. attachToRoot follows
   * the usual LayoutInflater meaning for root.
   */
  @NonNull
  public static ItemHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChooseChildPopBinding>inflateInternal(inflater, R.layout.item_home_choose_child_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChooseChildPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and carries
    // no parent layout params.
    return ViewDataBinding.<ItemHomeChooseChildPopBinding>inflateInternal(inflater, R.layout.item_home_choose_child_pop, null, false, component);
  }

  /**
   * Expects a view already inflated from item_home_choose_child_pop. The cast result is this
   * layout's binding type.
   */
  public static ItemHomeChooseChildPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChooseChildPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeChooseChildPopBinding)bind(component, view, R.layout.item_home_choose_child_pop);
  }
}
