/*
 * Typed handle for login_activity_login that holds fourteen views, assigned once in the
 * constructor, and one bindable click handler whose setter the subclass supplies. The inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those overloads reach ViewDataBinding with the login_activity_login
 * layout id. None of the public views receives the bound click handler from the subclass, so any
 * listener or text on them is set outside this binding pair.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.campus.component_login.R;

/**
 * Typed view access for login_activity_login: phone, password and picture code, the links and the hidden domain setting. Click is a bound variable.
 */
public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's mapped array; the binding itself never sets a listener or
   * text on this field or on the other public view fields.
   */
  @NonNull
  public final EditTextWithDel etImgCode;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView importTv;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final LinearLayout layoutBook;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSetDomain;

  /**
   * executeBindings never attaches the click handler here; only the scan view, which the subclass
   * keeps private, gets it.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditTextWithDel phoneEt;

  @NonNull
  public final EditTextWithDel pwdEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvPrivateRule;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Holds the last handler passed to setClick and stays null until one is set.
   */
  @Bindable
  protected CommonClick mClick;

  /**
   * The parameter order must match the subclass's casts of slots 2 through 15. Swapping two
   * arguments of the same type would still compile but bind the wrong view.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel etImgCode,
      TextView forgetTv,
      TextView importTv,
      ImageView ivImgCode,
      LinearLayout layoutBook,
      LinearLayout layoutBottom,
      LinearLayout layoutSetDomain,
      TextView loginBtn,
      EditTextWithDel phoneEt,
      EditTextWithDel pwdEt,
      TextView registerTv,
      TextView tvCustomerPhone,
      TextView tvPrivateRule,
      TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImgCode = etImgCode;
    this.forgetTv = forgetTv;
    this.importTv = importTv;
    this.ivImgCode = ivImgCode;
    this.layoutBook = layoutBook;
    this.layoutBottom = layoutBottom;
    this.layoutSetDomain = layoutSetDomain;
    this.loginBtn = loginBtn;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.registerTv = registerTv;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvPrivateRule = tvPrivateRule;
    this.tvUserRule = tvUserRule;
  }

  /**
   * Left abstract so the subclass can store the handler, mark it dirty and request a rebind in one
   * call.
   */
  public abstract void setClick(@Nullable CommonClick click);

  @Nullable
  public CommonClick getClick() {
    return mClick;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so adapters registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id along with the caller's parent and attach flag, and returns the binding
    // created for the inflated tree.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are the same values the one-argument overload relies
    // on.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by login_activity_login, and its result is cast to this type.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
