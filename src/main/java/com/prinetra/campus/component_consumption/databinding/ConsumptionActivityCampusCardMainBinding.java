/*
 * Abstract binding for consumption_activity_campus_card_main: it holds the eighteen views the
 * constructor receives, plus the topbar variable. The static inflate and bind overloads all pass
 * this layout's id to ViewDataBinding. The forms that are not deprecated add DataBindingUtil's
 * default component. DataBinderMapperImpl builds ConsumptionActivityCampusCardMainBindingImpl for
 * this layout, and that subclass supplies setTopbar.
 */
package com.prinetra.campus.component_consumption.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_consumption.R;

/**
 * Binding for consumption_activity_campus_card_main.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionActivityCampusCardMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clChongzhi;

  @NonNull
  public final android.widget.LinearLayout clZhgk;

  @NonNull
  public final android.widget.LinearLayout clZrxf;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.LinearLayout llService;

  /**
   * Typed as the common refresh layout rather than a plain view, so its own methods can be called
   * directly.
   */
  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvData;

  @NonNull
  public final android.widget.TextView tvCardName;

  @NonNull
  public final android.widget.TextView tvCardStatus;

  @NonNull
  public final android.widget.TextView tvClass;

  @NonNull
  public final android.widget.TextView tvGskp;

  @NonNull
  public final android.widget.TextView tvKahao;

  @NonNull
  public final android.widget.TextView tvLxkf;

  @NonNull
  public final android.widget.TextView tvSqbk;

  @NonNull
  public final android.widget.TextView tvStuSchool;

  @NonNull
  public final android.widget.TextView tvZrxf;

  @NonNull
  public final android.widget.TextView tvZye;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTopbar;

  /**
   * The arguments are positional, so the views must come in exactly this order. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ConsumptionActivityCampusCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clChongzhi, android.widget.LinearLayout clZhgk, android.widget.LinearLayout clZrxf, android.widget.LinearLayout layoutContent, android.widget.LinearLayout layoutEmpty, android.widget.LinearLayout llService, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshLayout, android.support.v7.widget.RecyclerView rvData, android.widget.TextView tvCardName, android.widget.TextView tvCardStatus, android.widget.TextView tvClass, android.widget.TextView tvGskp, android.widget.TextView tvKahao, android.widget.TextView tvLxkf, android.widget.TextView tvSqbk, android.widget.TextView tvStuSchool, android.widget.TextView tvZrxf, android.widget.TextView tvZye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChongzhi = clChongzhi;
    this.clZhgk = clZhgk;
    this.clZrxf = clZrxf;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.llService = llService;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvCardName = tvCardName;
    this.tvCardStatus = tvCardStatus;
    this.tvClass = tvClass;
    this.tvGskp = tvGskp;
    this.tvKahao = tvKahao;
    this.tvLxkf = tvLxkf;
    this.tvSqbk = tvSqbk;
    this.tvStuSchool = tvStuSchool;
    this.tvZrxf = tvZrxf;
    this.tvZye = tvZye;
  }

  /**
   * Abstract here; the subclass decides how the value reaches the views.
   */
  public abstract void setTopbar(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean topbar);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTopbar() {
    return mTopbar;
  }

  @NonNull
  public static ConsumptionActivityCampusCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot decide the parent and attachment as in a
    // normal layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityCampusCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass its own component object.
    return ViewDataBinding.<ConsumptionActivityCampusCardMainBinding>inflateInternal(inflater, R.layout.consumption_activity_campus_card_main, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionActivityCampusCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, as the deprecated form below shows with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityCampusCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionActivityCampusCardMainBinding>inflateInternal(inflater, R.layout.consumption_activity_campus_card_main, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ConsumptionActivityCampusCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionActivityCampusCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds this layout's binding only for the tag
    // "layout/consumption_activity_campus_card_main_0". It throws for any other tag on this
    // layout.
    return (ConsumptionActivityCampusCardMainBinding)bind(component, view, R.layout.consumption_activity_campus_card_main);
  }
}
