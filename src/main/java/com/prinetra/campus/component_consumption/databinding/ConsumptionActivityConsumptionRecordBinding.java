/*
 * Declares the typed surface of the consumption-record screen binding. It has public final fields
 * for the tagged views, five bindable variables with getters, and abstract setters that a subclass
 * implements. The static inflate and bind methods build or attach a binding for the
 * consumption_activity_consumption_record layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. Getters only return the last stored value and never trigger a rebind.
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
 * Binding for consumption_activity_consumption_record.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionActivityConsumptionRecordBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from the subclass's slot array and stay fixed
   * for the binding's life.
   */
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.TextView layoutRecharge;

  @NonNull
  public final android.widget.ImageView menuIv2;

  @NonNull
  public final com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshlayout;

  @NonNull
  public final android.widget.RelativeLayout rlDrop;

  @NonNull
  public final android.widget.RelativeLayout rlPay;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRecord;

  @NonNull
  public final android.widget.TextView tvRecordMoney;

  @NonNull
  public final android.widget.TextView tvTimetype;

  @NonNull
  public final android.widget.TextView tvTotals;

  @NonNull
  public final android.view.View viewLine;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  @Bindable
  protected com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean mBean;

  @Bindable
  protected com.prinetra.app.common_work_parents.bean.ChildBean mItem;

  /**
   * Boxed Double, so null can mean no balance is set, which a primitive could not express.
   */
  @Bindable
  protected java.lang.Double mMoney;

  /**
   * _localFieldCount sets how many observable fields the subclass may register; the subclass
   * passes 3.
   */
  protected ConsumptionActivityConsumptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutEmpty, android.widget.TextView layoutRecharge, android.widget.ImageView menuIv2, com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout refreshlayout, android.widget.RelativeLayout rlDrop, android.widget.RelativeLayout rlPay, android.support.v7.widget.RecyclerView rvRecord, android.widget.TextView tvRecordMoney, android.widget.TextView tvTimetype, android.widget.TextView tvTotals, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutRecharge = layoutRecharge;
    this.menuIv2 = menuIv2;
    this.refreshlayout = refreshlayout;
    this.rlDrop = rlDrop;
    this.rlPay = rlPay;
    this.rvRecord = rvRecord;
    this.tvRecordMoney = tvRecordMoney;
    this.tvTimetype = tvTimetype;
    this.tvTotals = tvTotals;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the subclass decides how a new title reaches the views; getTitle below returns
   * whatever it stored.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean bean);

  @Nullable
  public com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean getBean() {
    return mBean;
  }

  public abstract void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean item);

  @Nullable
  public com.prinetra.app.common_work_parents.bean.ChildBean getItem() {
    return mItem;
  }

  /**
   * Null is allowed here; the subclass turns a null money into null text rather than a string.
   */
  public abstract void setMoney(@Nullable java.lang.Double money);

  @Nullable
  public java.lang.Double getMoney() {
    return mMoney;
  }

  @NonNull
  public static ConsumptionActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding object.
    return ViewDataBinding.<ConsumptionActivityConsumptionRecordBinding>inflateInternal(inflater, R.layout.consumption_activity_consumption_record, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ConsumptionActivityConsumptionRecordBinding>inflateInternal(inflater, R.layout.consumption_activity_consumption_record, null, false, component);
  }

  public static ConsumptionActivityConsumptionRecordBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionActivityConsumptionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared lookup which binding class to build; the cast narrows its
    // generic result.
    return (ConsumptionActivityConsumptionRecordBinding)bind(component, view, R.layout.consumption_activity_consumption_record);
  }
}
