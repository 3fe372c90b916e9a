/*
 * Gives screen code typed access to the views and variables of the
 * service_activity_open_service_cmcc_and_xuehu layout. Seven views are exposed as final fields
 * that are fixed at construction. Six bindable variables sit in protected fields that only the
 * concrete subclass's setters write, and the getters here return whatever was last set, or null.
 * Instances come from the static inflate and bind factories, which pass the layout resource id to
 * the data binding runtime and cast its result to this type.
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
 * Binding for service_activity_open_service_cmcc_and_xuehu.
 */
@SuppressWarnings("unchecked")
public abstract class ServiceActivityOpenServiceCmccAndXuehuBinding extends ViewDataBinding {
  /**
   * The constructor fills this and every other view field once, and none is ever reassigned, so a
   * reference stays valid for the life of the binding.
   */
  @NonNull
  public final android.widget.EditText etCheck;

  @NonNull
  public final android.widget.LinearLayout llCheck;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvOpenTitle;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * This WebView type is not android.webkit.WebView, so calls on it follow its own SDK's API
   * rather than the platform one.
   */
  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * Bindable variables start null; each getter below returns the stored field as is, so reading
   * one before its setter has run yields null.
   */
  @Bindable
  protected com.prinetra.app.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Boxed Boolean, so null is a third state besides true and false; unboxing getIsXuehu() directly
   * throws NullPointerException while it is unset.
   */
  @Bindable
  protected java.lang.Boolean mIsXuehu;

  @Bindable
  protected com.prinetra.campus.component_service_center.bean.PayMoneyBean mMoney;

  @Bindable
  protected java.lang.String mOpenTitle;

  @Bindable
  protected java.lang.String mPhone;

  @Bindable
  protected com.prinetra.app.common_util.databinding.CommonClick mClick;

  /**
   * Stores the seven views already resolved by the subclass; _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected ServiceActivityOpenServiceCmccAndXuehuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCheck, android.widget.LinearLayout llCheck, android.widget.TextView tvMoney, android.widget.TextView tvOpenTitle, android.widget.TextView tvPhone, android.widget.TextView tvSure, com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheck = etCheck;
    this.llCheck = llCheck;
    this.tvMoney = tvMoney;
    this.tvOpenTitle = tvOpenTitle;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
    this.webview = webview;
  }

  public abstract void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.app.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setIsXuehu(@Nullable java.lang.Boolean isXuehu);

  @Nullable
  public java.lang.Boolean getIsXuehu() {
    return mIsXuehu;
  }

  public abstract void setMoney(@Nullable com.prinetra.campus.component_service_center.bean.PayMoneyBean money);

  @Nullable
  public com.prinetra.campus.component_service_center.bean.PayMoneyBean getMoney() {
    return mMoney;
  }

  public abstract void setOpenTitle(@Nullable java.lang.String openTitle);

  @Nullable
  public java.lang.String getOpenTitle() {
    return mOpenTitle;
  }

  public abstract void setPhone(@Nullable java.lang.String phone);

  @Nullable
  public java.lang.String getPhone() {
    return mPhone;
  }

  public abstract void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick click);

  @Nullable
  public com.prinetra.app.common_util.databinding.CommonClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root receives the inflated tree only
   * when attachToRoot is true, otherwise it just supplies layout parameters.
   */
  @NonNull
  public static ServiceActivityOpenServiceCmccAndXuehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityOpenServiceCmccAndXuehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding made for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<ServiceActivityOpenServiceCmccAndXuehuBinding>inflateInternal(inflater, R.layout.service_activity_open_service_cmcc_and_xuehu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ServiceActivityOpenServiceCmccAndXuehuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityOpenServiceCmccAndXuehuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityOpenServiceCmccAndXuehuBinding>inflateInternal(inflater, R.layout.service_activity_open_service_cmcc_and_xuehu, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component instead of inflating
   * a new tree.
   */
  public static ServiceActivityOpenServiceCmccAndXuehuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityOpenServiceCmccAndXuehuBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (ServiceActivityOpenServiceCmccAndXuehuBinding)bind(component, view, R.layout.service_activity_open_service_cmcc_and_xuehu);
  }
}
