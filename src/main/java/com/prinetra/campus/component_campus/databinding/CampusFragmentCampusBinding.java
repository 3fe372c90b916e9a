/*
 * Exposes the views and two bindable variables, a title and a click handler, of the
 * campus_fragment_campus layout, and builds instances by inflating that layout or by binding an
 * existing view of it. Each factory ends in a ViewDataBinding call and casts the result to this
 * type. The view fields are filled once by the constructor and never reassigned. The setters are
 * left abstract, so only a subclass (CampusFragmentCampusBindingImpl here) decides what a new
 * value does to the bound views. Callers read the views through the public fields and push data
 * through setTitle and setClick.
 */
package com.prinetra.campus.component_campus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_campus.R;

public abstract class CampusFragmentCampusBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only by a subclass setter; getTitle returns null until setTitle has run.
   */
  @Bindable
  protected TitleCommonBean mTitle;
  @Bindable
  protected CommonClick mClick;
  public final AppBarLayout appBar;
  public final CollapsingToolbarLayout collapse;
  public final FrameLayout flLayoutContent;
  public final BGABanner homeBanner;
  public final LinearLayout layoutContent;
  public final View layoutEmpty;
  public final NestedScrollView layoutSvEmpty;
  public final CommonTabLayout layoutTab;
  public final LinearLayout layoutTabView;
  public final LinearLayout layoutTop;
  public final CommonRefreshLayout refreshLayout;
  public final RecyclerView rvNews;
  public final NestedScrollView scrollview;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found in the inflated hierarchy, one argument per public field.
   */
  protected CampusFragmentCampusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
      CollapsingToolbarLayout collapse, FrameLayout flLayoutContent, BGABanner homeBanner,
      LinearLayout layoutContent, View layoutEmpty, NestedScrollView layoutSvEmpty,
      CommonTabLayout layoutTab, LinearLayout layoutTabView, LinearLayout layoutTop,
      CommonRefreshLayout refreshLayout, RecyclerView rvNews, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapse = collapse;
    this.flLayoutContent = flLayoutContent;
    this.homeBanner = homeBanner;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutSvEmpty = layoutSvEmpty;
    this.layoutTab = layoutTab;
    this.layoutTabView = layoutTabView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
    this.scrollview = scrollview;
  }
  /**
   * A subclass implementation may mark the title dirty and schedule a rebind, so the view can
   * change after this call returns.
   */
  public abstract void setTitle(@Nullable TitleCommonBean title);
  public TitleCommonBean getTitle() {
    return mTitle;
  }
  public abstract void setClick(@Nullable CommonClick click);
  public CommonClick getClick() {
    return mClick;
  }
  @NonNull
  public static CampusFragmentCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload gives the same result as
    // the component-taking one with that default.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CampusFragmentCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return (CampusFragmentCampusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campus_fragment_campus, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CampusFragmentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CampusFragmentCampusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing no parent means the root view of the layout gets no parent layout parameters and
    // stays detached.
    return (CampusFragmentCampusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.campus_fragment_campus, null, false, bindingComponent);
  }
  public static CampusFragmentCampusBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CampusFragmentCampusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a campus_fragment_campus hierarchy; the cast fails if the
    // layout maps to another binding class.
    return (CampusFragmentCampusBinding)bind(bindingComponent, view, R.layout.campus_fragment_campus);
  }
}
