/*
 * Declares the binding for the choose-relationship list item: the tv_content view and two bindable
 * variables, the item text and a click handler. The setters are abstract and implemented by the
 * Impl class, which marks its dirty bits and rebinds, while the getters return the last value
 * stored. The static inflate and bind factories all use R.layout.tel_item_choose_relationship
 * through ViewDataBinding. The overloads without a component fall back to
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
 * Binding for tel_item_choose_relationship.
 */
@SuppressWarnings("unchecked")
public abstract class TelItemChooseRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected TelItemChooseRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static TelItemChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as they do for LayoutInflater: with a parent, the root's layout
    // parameters are resolved against it, and it is added only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast through the
    // type argument.
    return ViewDataBinding.<TelItemChooseRelationshipBinding>inflateInternal(inflater, R.layout.tel_item_choose_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static TelItemChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelItemChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item is inflated unattached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<TelItemChooseRelationshipBinding>inflateInternal(inflater, R.layout.tel_item_choose_relationship, null, false, component);
  }

  public static TelItemChooseRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelItemChooseRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, looking up the binding by the layout id.
    return (TelItemChooseRelationshipBinding)bind(component, view, R.layout.tel_item_choose_relationship);
  }
}
