/*
 * Declares the binding for the pay screen layout that opens a service by Alipay or WeChat: sixteen
 * non-null view fields taken from the layout and ten bindable values, among them prices, count,
 * phone, time, a click handler and two Boolean flags. The setters are abstract so a subclass can
 * track which values changed and rebind; each getter only returns its field as last set, and null
 * until then. Instances come from the inflate and bind factories, which all use this one layout
 * id.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.campus.component_service_center.R;

/**
 * Binding for service_activity_open_service_alipay_and_wechat.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceActivityOpenServiceAlipayAndWechatBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.campus.component_service_center.widget.AmountView amountView;

  @NonNull
  public final com.prinetra.app.common_work.view.PayChoosePayTypeLayout chooseTypeLayout;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llCucc;

  @NonNull
  public final android.widget.LinearLayout llMonth;

  @NonNull
  public final android.widget.LinearLayout llPackage;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvChild;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvCheckCode;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvNowPrice;

  @NonNull
  public final android.widget.TextView tvOldPrice;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvYouhui;

  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Click handler; the implementing class attaches it to tvCheckCode and tvPay.
   */
  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Text for tvCount; a null value is passed straight to TextViewBindingAdapter.setText.
   */
  @Bindable
  protected java.lang.String mCount;

  /**
   * Boxed, so it can be null; the implementing class treats null like false and hides llMonth.
   */
  @Bindable
  protected java.lang.Boolean mIsMonth;

  /**
   * The same rule applies to llPackage.
   */
  @Bindable
  protected java.lang.Boolean mIsPackage;

  @Bindable
  protected java.lang.String mNowPrice;

  @Bindable
  protected java.lang.String mOldPrice;

  @Bindable
  protected java.lang.String mPhone;

  @Bindable
  protected java.lang.String mTime;

  @Bindable
  protected java.lang.String mYouhui;

  /**
   * Only stores the views, in parameter order; the toolbar child binding is registered by the
   * implementing class, not here.
   */
  protected ServiceActivityOpenServiceAlipayAndWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinetra.campus.component_service_center.widget.AmountView amountView, com.prinetra.app.common_work.view.PayChoosePayTypeLayout chooseTypeLayout, android.widget.LinearLayout llContent, android.widget.LinearLayout llCucc, android.widget.LinearLayout llMonth, android.widget.LinearLayout llPackage, android.support.v7.widget.RecyclerView rvChild, android.widget.ScrollView scrollView, android.widget.TextView tvCheckCode, android.widget.TextView tvCount, android.widget.TextView tvNowPrice, android.widget.TextView tvOldPrice, android.widget.TextView tvPay, android.widget.TextView tvPhone, android.widget.TextView tvTime, android.widget.TextView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.chooseTypeLayout = chooseTypeLayout;
    this.llContent = llContent;
    this.llCucc = llCucc;
    this.llMonth = llMonth;
    this.llPackage = llPackage;
    this.rvChild = rvChild;
    this.scrollView = scrollView;
    this.tvCheckCode = tvCheckCode;
    this.tvCount = tvCount;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvYouhui = tvYouhui;
  }

  /**
   * Abstract so the subclass can set this variable's own dirty bit and request a rebind; every
   * setter below follows the same pattern.
   */
  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Passing null removes the click handling from tvCheckCode and tvPay on the next rebind.
   */
  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  public abstract void setCount(@Nullable java.lang.String count);

  @Nullable
  public java.lang.String getCount() {
    return mCount;
  }

  public abstract void setIsMonth(@Nullable java.lang.Boolean isMonth);

  @Nullable
  public java.lang.Boolean getIsMonth() {
    return mIsMonth;
  }

  public abstract void setIsPackage(@Nullable java.lang.Boolean isPackage);

  @Nullable
  public java.lang.Boolean getIsPackage() {
    return mIsPackage;
  }

  public abstract void setNowPrice(@Nullable java.lang.String nowPrice);

  @Nullable
  public java.lang.String getNowPrice() {
    return mNowPrice;
  }

  public abstract void setOldPrice(@Nullable java.lang.String oldPrice);

  @Nullable
  public java.lang.String getOldPrice() {
    return mOldPrice;
  }

  public abstract void setPhone(@Nullable java.lang.String phone);

  @Nullable
  public java.lang.String getPhone() {
    return mPhone;
  }

  public abstract void setTime(@Nullable java.lang.String time);

  @Nullable
  public java.lang.String getTime() {
    return mTime;
  }

  public abstract void setYouhui(@Nullable java.lang.String youhui);

  @Nullable
  public java.lang.String getYouhui() {
    return mYouhui;
  }

  @NonNull
  public static ServiceActivityOpenServiceAlipayAndWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component explicitly; every inflate path ends in one of the
   * two inflateInternal calls.
   */
  @NonNull
  @Deprecated
  public static ServiceActivityOpenServiceAlipayAndWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root can still supply
    // layout parameters when it is not.
    return ViewDataBinding.<ServiceActivityOpenServiceAlipayAndWechatBinding>inflateInternal(inflater, R.layout.service_activity_open_service_alipay_and_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityOpenServiceAlipayAndWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step delegation: first the default component, then the deprecated overload with a null
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityOpenServiceAlipayAndWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ServiceActivityOpenServiceAlipayAndWechatBinding>inflateInternal(inflater, R.layout.service_activity_open_service_alipay_and_wechat, null, false, component);
  }

  public static ServiceActivityOpenServiceAlipayAndWechatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityOpenServiceAlipayAndWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view using this layout id and the given component.
    return (ServiceActivityOpenServiceAlipayAndWechatBinding)bind(component, view, R.layout.service_activity_open_service_alipay_and_wechat);
  }
}
