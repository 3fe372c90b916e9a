/*
 * Gives typed, non-null handles to the views of the login_activity_register layout and holds its
 * two bindable variables: a title bean and a click handler. Every static inflate or bind method
 * ends in ViewDataBinding with R.layout.login_activity_register. The overloads that take no
 * component pass DataBindingUtil's default one. The concrete subclass implements setTitle and
 * setClick, which are the only writers of mTitle and mClick; the getters simply read them back.
 * The view fields are assigned once in the constructor and cannot change afterwards.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;

/**
 * Typed view access for login_activity_register: phone, codes, password and the agreement links.
 */
public abstract class LoginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithDel codeEt;

  @NonNull
  public final EditTextWithDel etImgCode;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final EditTextWithDel phoneEt;

  @NonNull
  public final EditTextWithDel pwdEt;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView registerCodeTv;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvPrivateRule;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Read by getTitle. The subclass setter stores the value here before it marks the binding dirty,
   * so a later rebind sees the new value.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  @Bindable
  protected CommonClick mClick;

  /**
   * Each view argument is stored unchanged, so a caller must pass the views in exactly this
   * parameter order. _localFieldCount goes straight to ViewDataBinding and sets how many
   * observable fields it tracks.
   */
  protected LoginActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel codeEt,
      EditTextWithDel etImgCode,
      ImageView ivImgCode,
      EditTextWithDel phoneEt,
      EditTextWithDel pwdEt,
      TextView registerBtn,
      TextView registerCodeTv,
      TextView tvCustomerPhone,
      TextView tvPrivateRule,
      TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.etImgCode = etImgCode;
    this.ivImgCode = ivImgCode;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.registerBtn = registerBtn;
    this.registerCodeTv = registerCodeTv;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvPrivateRule = tvPrivateRule;
    this.tvUserRule = tvUserRule;
  }

  /**
   * An implementation must store the value in mTitle; otherwise getTitle would keep returning the
   * old bean.
   */
  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  /**
   * Inflates the layout under root with the default binding component. attachToRoot decides
   * whether the inflated view is added to root or only uses root for its layout parameters.
   */
  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.login_activity_register and returns the binding created
    // for the new view tree.
    return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, null, false, component);
  }

  /**
   * Binds a view that was already inflated from login_activity_register, using the default
   * component.
   */
  public static LoginActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of this layout. A view from any other layout would
    // not yield this binding type.
    return (LoginActivityRegisterBinding)bind(component, view, R.layout.login_activity_register);
  }
}
