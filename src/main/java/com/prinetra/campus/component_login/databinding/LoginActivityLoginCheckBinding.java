/*
 * Typed handle for login_activity_login_check that holds six views, assigned once in the
 * constructor, and two bindable variables, a title bean and a click handler, whose setters the
 * subclass supplies. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which reach
 * ViewDataBinding with the login_activity_login_check layout id.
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
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;

/**
 * Typed view access for login_activity_login_check: the phone, the SMS code and its button, the service numbers.
 */
public abstract class LoginActivityLoginCheckBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped array; the binding itself never sets text on the
   * two input fields.
   */
  @NonNull
  public final EditTextWithDel codeEt;

  @NonNull
  public final EditTextWithDel phoneEt;

  /**
   * The subclass attaches the same click listener to this view and to registerCodeTv, so one
   * handler serves both.
   */
  @NonNull
  public final TextView registerBtn;

  /**
   * Shares its listener instance with registerBtn.
   */
  @NonNull
  public final TextView registerCodeTv;

  @NonNull
  public final TextView tvCustomerPhone;

  /**
   * The binding itself sets neither text nor a listener on either customer phone view.
   */
  @NonNull
  public final TextView tvCustomerPhone2;

  /**
   * Holds the last bean passed to setTitle, which the subclass forwards to the included toolbar
   * binding; it is null until one is set.
   */
  @Bindable
  protected TitleCommonBean mTitle;

  /**
   * Holds the last handler passed to setClick and stays null until one is set.
   */
  @Bindable
  protected CommonClick mClick;

  /**
   * The parameter order must match the subclass's casts of slots 1 through 6. Swapping two
   * same-typed views would compile but bind the wrong one.
   */
  protected LoginActivityLoginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel codeEt,
      EditTextWithDel phoneEt,
      TextView registerBtn,
      TextView registerCodeTv,
      TextView tvCustomerPhone,
      TextView tvCustomerPhone2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.phoneEt = phoneEt;
    this.registerBtn = registerBtn;
    this.registerCodeTv = registerCodeTv;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPhone2 = tvCustomerPhone2;
  }

  /**
   * Left abstract so the subclass can store the bean, mark it dirty and request a rebind together.
   */
  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Left abstract for the same reason as setTitle.
   */
  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static LoginActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered there apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_login_check, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id along with the caller's parent and attach flag.
    return ViewDataBinding.<LoginActivityLoginCheckBinding>inflateInternal(inflater, R.layout.login_activity_login_check, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_login_check, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are the values the one-argument overload relies on.
    return ViewDataBinding.<LoginActivityLoginCheckBinding>inflateInternal(inflater, R.layout.login_activity_login_check, null, false, component);
  }

  public static LoginActivityLoginCheckBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityLoginCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by login_activity_login_check, and its result is cast to this type.
    return (LoginActivityLoginCheckBinding)bind(component, view, R.layout.login_activity_login_check);
  }
}
