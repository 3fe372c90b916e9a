/*
 * Abstract binding for the activity_condition layout. It exposes the class-data container, the
 * class title text and a proxy for the class view stub, and holds the title variable that
 * ActivityConditionBindingImpl writes in setTitle. Every inflate overload ends in inflateInternal
 * with R.layout.activity_condition, and bind casts what the base binding returns for that layout.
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
 * Binding for activity_condition. Title bar, and the class picker inflated into vs_data_class.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityConditionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutDataClass;

  @NonNull
  public final android.widget.TextView tvClassTitle;

  /**
   * A ViewStubProxy rather than the stub itself: the stub is replaced by its layout when inflated,
   * and the proxy keeps a handle that stays valid afterwards.
   */
  @NonNull
  public final android.databinding.ViewStubProxy vsDataClass;

  /**
   * Protected so the subclass can store it; getTitle returns whatever was last set, or null before
   * any call.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  protected ActivityConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutDataClass, android.widget.TextView tvClassTitle, android.databinding.ViewStubProxy vsDataClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataClass = layoutDataClass;
    this.tvClassTitle = tvClassTitle;
    this.vsDataClass = vsDataClass;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; the deprecated overload below takes one explicitly.
   */
  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionBinding>inflateInternal(inflater, R.layout.activity_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionBinding>inflateInternal(inflater, R.layout.activity_condition, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from activity_condition.
   */
  public static ActivityConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConditionBinding)bind(component, view, R.layout.activity_condition);
  }
}
