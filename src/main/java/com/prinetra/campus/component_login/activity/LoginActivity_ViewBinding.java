/*
 * Connects the login layout to LoginActivity through ButterKnife. It assigns the phone and
 * password inputs that the activity reads when logging in, and routes clicks from seven views to
 * the activity's onViewClicked. Each clickable view is kept in a private field so unbind can clear
 * its listener, while the two inputs are only assigned and later nulled. unbind may run once, and
 * a second call throws an IllegalStateException.
 */
package com.prinetra.campus.component_login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.app.common_work.view.EditTextWithDel;
import com.prinetra.campus.component_login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0b02d2;

  private View view7f0b0407;

  private View view7f0b020b;

  private View view7f0b018b;

  private View view7f0b01cd;

  private View view7f0b05ff;

  private View view7f0b05b4;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Views are found under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the id is missing or the view is not an EditTextWithDel.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditTextWithDel.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditTextWithDel.class);
    // The login button is looked up only for its click and is not stored on the activity, so its
    // description names just the method for the missing-id error.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    view7f0b02d2 = view;
    // Debouncing drops a tap that arrives too soon after the previous one, so a rapid double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
    view7f0b0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_code, "method 'onViewClicked'");
    view7f0b020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'onViewClicked'");
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.import_tv, "method 'onViewClicked'");
    view7f0b01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_rule, "method 'onViewClicked'");
    view7f0b05ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_rule, "method 'onViewClicked'");
    view7f0b05b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.pwdEt = null;

    // The listeners capture the activity, so clearing them lets the views drop their reference to
    // it.
    view7f0b02d2.setOnClickListener(null);
    view7f0b02d2 = null;
    view7f0b0407.setOnClickListener(null);
    view7f0b0407 = null;
    view7f0b020b.setOnClickListener(null);
    view7f0b020b = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b01cd.setOnClickListener(null);
    view7f0b01cd = null;
    view7f0b05ff.setOnClickListener(null);
    view7f0b05ff = null;
    view7f0b05b4.setOnClickListener(null);
    view7f0b05b4 = null;
  }
}
