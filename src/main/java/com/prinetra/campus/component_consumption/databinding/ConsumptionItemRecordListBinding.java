/*
 * Declares the binding for one row of the record list. It has eight TextViews and two bindable
 * variables: bean, the row's InfoBean, and click, a CommonClick handler. The setters are abstract.
 * The getters return the value last stored, or null before any set. Instances come from inflate,
 * which creates the row and its binding together, or from bind, for a view already inflated from
 * this layout. The overloads without a component pass the default binding component to the
 * deprecated ones, which give ViewDataBinding the layout id.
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
 * Binding for consumption_item_record_list.
 */
@SuppressWarnings("unchecked")
public abstract class ConsumptionItemRecordListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCiCard;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvTradeId;

  @NonNull
  public final android.widget.TextView tvTradeLocal;

  @NonNull
  public final android.widget.TextView tvTradeTime;

  @NonNull
  public final android.widget.TextView tvTradeType;

  @NonNull
  public final android.widget.TextView tvTradeTypeTag;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The row's data. The concrete binding reads one getter of it for each text view.
   */
  @Bindable
  protected com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean mBean;

  /**
   * Attached only to tvTradeId by the concrete binding. The rest of the row gets no listener from
   * this binding.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * The arguments come in name order, and the subclass supplies each one from its layout slot.
   * Adding a view therefore means changing both this parameter list and the subclass's slot casts.
   */
  protected ConsumptionItemRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCiCard, android.widget.TextView tvMoney, android.widget.TextView tvTradeId, android.widget.TextView tvTradeLocal, android.widget.TextView tvTradeTime, android.widget.TextView tvTradeType, android.widget.TextView tvTradeTypeTag, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCiCard = tvCiCard;
    this.tvMoney = tvMoney;
    this.tvTradeId = tvTradeId;
    this.tvTradeLocal = tvTradeLocal;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
    this.tvTradeTypeTag = tvTradeTypeTag;
    this.tvType = tvType;
  }

  /**
   * Implementations set their own dirty bit and schedule a rebind. The texts change on the next
   * pass, not here.
   */
  public abstract void setBean(@Nullable com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean bean);

  @Nullable
  public com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean.InfoBean getBean() {
    return mBean;
  }

  /**
   * The listener is attached during the next binding pass. A null click removes the tvTradeId
   * listener on that pass.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static ConsumptionItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the row. With true,
    // the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionItemRecordListBinding>inflateInternal(inflater, R.layout.consumption_item_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionItemRecordListBinding>inflateInternal(inflater, R.layout.consumption_item_record_list, null, false, component);
  }

  public static ConsumptionItemRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionItemRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the view must come from this
    // layout.
    return (ConsumptionItemRecordListBinding)bind(component, view, R.layout.consumption_item_record_list);
  }
}
