/*
 * Declares the typed view holder for common_fragment_teacher_select. It exposes four views: a
 * RecyclerView, an IndexSideBar, a search EditText and a LinearLayout. It has no binding
 * variables, so a caller drives these views directly through the fields. The static inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and bind wraps one that is
 * already inflated. Each overload without a component argument forwards with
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
 * Binding for common_fragment_teacher_select.
 */
@SuppressWarnings("unchecked")
public abstract class CommonFragmentTeacherSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView contactRv;

  /**
   * Declared as the project's IndexSideBar type, so the subclass's cast fails with
   * ClassCastException if the layout puts another class at that id.
   */
  @NonNull
  public final com.prinetra.app.common_work_parents.view.IndexSideBar contactSidebar;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  /**
   * Parameters follow field order, not slot order; for example slot 1, et_search, arrives as the
   * third view argument, etSearch.
   */
  protected CommonFragmentTeacherSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView contactRv, com.prinetra.app.common_work_parents.view.IndexSideBar contactSidebar, android.widget.EditText etSearch, android.widget.LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRv = contactRv;
    this.contactSidebar = contactSidebar;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static CommonFragmentTeacherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot adds the tree to root only when root is non-null.
   */
  @NonNull
  @Deprecated
  public static CommonFragmentTeacherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentTeacherSelectBinding>inflateInternal(inflater, R.layout.common_fragment_teacher_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentTeacherSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static CommonFragmentTeacherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentTeacherSelectBinding>inflateInternal(inflater, R.layout.common_fragment_teacher_select, null, false, component);
  }

  public static CommonFragmentTeacherSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view is the root of a common_fragment_teacher_select tree.
   */
  @Deprecated
  public static CommonFragmentTeacherSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonFragmentTeacherSelectBinding)bind(component, view, R.layout.common_fragment_teacher_select);
  }
}
