/*
 * Declares the typed binding for the relationship-selection screen layout: one RecyclerView
 * reference and one bindable title bean. getTitle returns the stored bean. setTitle is abstract
 * and left to an implementing class. The static inflate and bind overloads resolve the default
 * binding component and hand the layout id to ViewDataBinding, which constructs the concrete
 * binding.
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
 * Binding for tel_activity_tel_select_relationship.
 */
@SuppressWarnings("unchecked")
public abstract class TelActivityTelSelectRelationshipBinding extends ViewDataBinding {
  /**
   * The list view, set once by the subclass constructor. Its adapter and layout manager are not
   * set by this binding.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Written through setTitle. A direct assignment skips whatever change tracking the implementing
   * setter performs.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Takes the RecyclerView already found by the subclass's slot mapping.
   */
  protected TelActivityTelSelectRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * A null title is accepted.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static TelActivityTelSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelActivityTelSelectRelationshipBinding>inflateInternal(inflater, R.layout.tel_activity_tel_select_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static TelActivityTelSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelActivityTelSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root, for example
    // through setContentView.
    return ViewDataBinding.<TelActivityTelSelectRelationshipBinding>inflateInternal(inflater, R.layout.tel_activity_tel_select_relationship, null, false, component);
  }

  public static TelActivityTelSelectRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from tel_activity_tel_select_relationship for the cast to succeed.
   */
  @Deprecated
  public static TelActivityTelSelectRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (TelActivityTelSelectRelationshipBinding)bind(component, view, R.layout.tel_activity_tel_select_relationship);
  }
}
